/*
 * Parses one Viewer from an Apollo response reader by reading its required __typename, then
 * handing the nested model_tuned_model object to ModelReader.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an instance of [Viewer] from the given [ResponseReader].
 */
public object CardReader : Function1<ResponseReader, Viewer> {
  public override fun invoke(reader: ResponseReader): Viewer = run {
    // The !! throws NullPointerException when the response has no __typename value.
    val __typename = reader.readString(Viewer.RESPONSE_FIELDS[0])!!
    Viewer(
          __typename = __typename,
          model_tuned_model = reader.readObject<ModelTunedModel>(Viewer.RESPONSE_FIELDS[1]) {
            ModelReader.invoke(it)
          }
    )
  }
}
