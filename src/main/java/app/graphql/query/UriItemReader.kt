/*
 * Builds an AsPhoto from a required typename, a nullable String and a nullable Uri.
 */
package app.graphql.query

import android.net.Uri

internal val UriItemReader: (g.c.a.a.v.p) -> AsPhoto = {
  reader ->

  AsPhoto(reader.e(AsPhoto.FIELDS[0]) as String, reader.b(AsPhoto.FIELDS[1]
      as g.c.a.a.r.c) as String?, reader.b(AsPhoto.FIELDS[2] as g.c.a.a.r.c)
      as Uri?)
}
