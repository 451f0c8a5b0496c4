package app.listdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipPairBinding
import app.databinding.EditTextPairBinding
import app.databinding.KeyboardInputBinding

/**
 * Sealed, so the when in onBindViewHolder covers all three holders without else. Each holder keeps
 * its binding to reach its views.
 */
sealed class ListDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class TitleViewHolder(val viewBinding: EditTextPairBinding) :
        ListDetailsViewHolder(viewBinding.root)

    class ItemViewHolder(val viewBinding: KeyboardInputBinding) :
        ListDetailsViewHolder(viewBinding.root)

    class AddItemViewHolder(val viewBinding: ChipPairBinding) :
        ListDetailsViewHolder(viewBinding.root)
}
