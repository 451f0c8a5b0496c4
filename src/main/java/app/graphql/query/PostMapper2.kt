/*
 * Builds a GreetingNode from a response reader: a required __typename and a GreetingCardAsset
 * fragment parsed by GreetingCardAssetMapper. A null value for either throws a
 * NullPointerException.
 */
package app.graphql.query

import com.apollographql.apollo.api.internal.ResponseReader

object PostMapper2 : (ResponseReader) -> GreetingNode {
  override fun invoke(reader: ResponseReader): GreetingNode {
    return GreetingNode(
        typename = reader.readString(GreetingNode.FIELDS[0])!!,
        fragments = GreetingNode.Fragments(
            greetingCardAsset = reader.readFragment<GreetingCardAsset>(
                GreetingNode.Fragments.FIELDS[0],
                GreetingCardAssetMapper
            )!!
        )
    )
  }
}
