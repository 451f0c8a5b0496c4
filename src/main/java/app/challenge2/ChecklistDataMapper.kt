/*
 * Adapts BasicFeedPost.fromReader into a function value and returns whatever that factory builds.
 */
package app.challenge2

import app.challenge2.ResponseReader

object ChecklistDataMapper : (ResponseReader) -> BasicFeedPost {
    override fun invoke(reader: ResponseReader): BasicFeedPost {
        return BasicFeedPost.fromReader(reader)
    }
}
