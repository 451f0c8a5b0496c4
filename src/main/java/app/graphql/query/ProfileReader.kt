package app.graphql.query

import app.graphql.query.PartnerViewerQuery.PartnerViewer
import com.apollographql.apollo.api.internal.ResponseReader

object ProfileReader : (ResponseReader) -> PartnerViewer {
  override fun invoke(responseReader: ResponseReader): PartnerViewer {
    // Both the name and the fragment are required; either being null throws a
    // NullPointerException.
    val name = responseReader.e(PartnerViewer.FIELDS[0])!!
    // The fragment is read through the field list of the nested Fragments holder
    val currentLoc = responseReader.a(PartnerViewer.Fragments.FIELDS[0], PartnerViewerFragmentReader)!!
    return PartnerViewer(
        name,
        PartnerViewer.Fragments(currentLoc)
    )
  }

}
