package app.listdetails

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ListItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        super.animateAdd(holder)

        // Keep the added item fully visible while its add animation is pending.
        holder.itemView.alpha = 1F
        // Returning true asks RecyclerView to call runPendingAnimations for the queued add.
        return true
    }
}
