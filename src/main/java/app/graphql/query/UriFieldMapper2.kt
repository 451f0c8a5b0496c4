/*
 * Builds an ImageInfo from three ImageInfo.FIELDS entries read off the incoming value, casting the
 * second result to a nullable Uri.
 */
package app.graphql.query

import android.net.Uri

/** Reads an [ImageInfo] from a response reader. */
object UriFieldMapper2 : Function1<Any, Any> {
  override fun invoke(value: Any): Any {
    value as g.c.a.a.v.p
    return ImageInfo(
        value.e(ImageInfo.FIELDS[0])!!,
        value.b(ImageInfo.FIELDS[1] as g.c.a.a.r.c) as Uri?,
        value.c(ImageInfo.FIELDS[2], UriReader)
    )
  }
}
