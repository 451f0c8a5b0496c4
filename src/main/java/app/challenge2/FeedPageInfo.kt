/*
 * Reads a feed page's paging details from an Apollo GraphQL response. The outer object holds an
 * optional page_info, and the reader for that object is handed to the nested class to read its own
 * fields.
 */
package app.challenge2

import app.graphql.input.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class FeedPageInfo(
    val __typename: String,
    val page_info: Page_info?
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("page_info", "page_info", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): FeedPageInfo = FeedPageInfo(
            __typename = reader.readString(FIELDS[0])!!,
            page_info = reader.readObject<Page_info>(FIELDS[1]) { reader -> Page_info(reader) }
        )
    }

    data class Page_info(
        val __typename: String,
        val has_next_page: Boolean?,
        val end_cursor: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("has_next_page", "has_next_page", null, true, null),
                ResponseField.forCustomType("end_cursor", "end_cursor", null, true, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): Page_info = Page_info(
                __typename = reader.readString(FIELDS[0])!!,
                has_next_page = reader.readBoolean(FIELDS[1]),
                end_cursor = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)
            )
        }
    }
}
