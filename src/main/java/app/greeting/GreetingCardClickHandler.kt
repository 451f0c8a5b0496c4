/*
 * Holds the callback that receives a card when its list item is clicked.
 */
package app.greeting

import com.facebook.npe.tuned.greeting.GreetingCard

class GreetingCardClickHandler(val clickListener: (greetingCard: GreetingCard) -> Unit) {

}
