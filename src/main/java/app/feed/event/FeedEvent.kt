/*
 * Defines the feed's events as singleton objects that carry no data. There are five sealed groups
 * of one to four events each, plus CancelEvent and RetryEvent directly under FeedEvent.
 */
package app.feed.event

/**
 * Because the hierarchy is sealed, a when over FeedEvent or over one group can be exhaustive
 * without an else branch. Each event is an object, so events compare by identity.
 */
sealed class FeedEvent {

    sealed class PrimaryEvent: FeedEvent() {
        object PrimaryEventFirst: PrimaryEvent()
        object PrimaryEventSecond: PrimaryEvent()
        object PrimaryEventThird: PrimaryEvent()
    }
    sealed class TertiaryEvent: FeedEvent() {
        object TertiaryEventFirst: TertiaryEvent()

        object TertiaryEventSecond: TertiaryEvent()

        object TertiaryEventThird: TertiaryEvent()
    }
    sealed class SecondaryEvent: FeedEvent() {
        object SecondaryEventFirst: SecondaryEvent()

        object SecondaryEventSecond: SecondaryEvent()

        object SecondaryEventThird: SecondaryEvent()
    }
    object CancelEvent: FeedEvent()
    sealed class QuaternaryEvent: FeedEvent() {
        object QuaternaryEventFirst: QuaternaryEvent()

        object QuaternaryEventSecond: QuaternaryEvent()

        object QuaternaryEventThird: QuaternaryEvent()

        object QuaternaryEventFourth: QuaternaryEvent()
    }
    object RetryEvent: FeedEvent()
    sealed class QuinaryEvent: FeedEvent() {
        object QuinaryEventFirst: QuinaryEvent()
    }
}
