package app.graphql.query

import app.challenge2.FragmentModel
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [FragmentModel] from the given [ResponseReader].
 */
public object FragmentModelReader : Function1<ResponseReader, FragmentModel> {
  /**
   * Delegates to FragmentModel.fromReader so it can be passed as a reader function.
   */
  public override fun invoke(reader: ResponseReader): FragmentModel =
      FragmentModel.fromReader(reader)
}
