/*
 * Forwards a click on a category card to the view holder's handler, passing the holder's root view
 * rather than the clicked view.
 */
package app.challenge.selection

import android.view.View
import com.facebook.npe.tuned.challenge.ChallengeCategory

class CategoryClickListener(val holder: ChallengeCategoryAdapter.ViewHolder, val category: ChallengeCategory) :
    View.OnClickListener {

    override fun onClick(view: View) {
        holder.categoryClickListener.onCategoryClick(category, holder.binding.root)
    }
}
