package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads [SignUpUserMutation.User] through its companion reader. */
val ChecklistItemMapper: (ResponseReader) -> SignUpUserMutation.User = { reader -> SignUpUserMutation.User(reader) }
