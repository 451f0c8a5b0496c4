package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

val ChecklistItemMapper: (ResponseReader) -> SignUpUserMutation.User = { reader -> SignUpUserMutation.User(reader) }
