/*
 * Wraps ChecklistData.invoke as a function value that maps one response reader.
 */
package app.graphql.query

import app.challenge2.ChecklistData
import com.apollographql.apollo.api.internal.ResponseReader

val FragmentReader = { reader: ResponseReader ->
    ChecklistData.invoke(reader)
}
