/*
 * Reads each list element as a String through Apollo's list-item reader.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

internal val ScalarReader: (ResponseReader.ListItemReader) -> String = { reader -> reader.readString() }
