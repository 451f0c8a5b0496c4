/*
 * Callback that receives a tapped category along with the card view that shows it.
 */
package app.challenge.selection

import android.view.View
import com.facebook.npe.tuned.challenge.ChallengeCategory

fun interface CategoryClickHandler {
    fun onCategoryClick(category: ChallengeCategory, cardView: View)
}
