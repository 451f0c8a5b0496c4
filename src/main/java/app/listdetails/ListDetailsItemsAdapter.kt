/*
 * RecyclerView adapter for the list details screen. Every row state maps to an ItemViewType, whose
 * ordinal serves as the view type, and each type inflates its own binding into the matching
 * ListDetailsViewHolder. On bind, new listeners are built for the row's current item, so edits,
 * checks, deletes, drags and adds reach the callbacks the screen supplied. Diffing uses
 * ListDetailsDiffUtil, and drag handles start drags through the shared ItemTouchHelper.
 */
package app.listdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ListItemListDetailsAddItemBinding
import app.databinding.ListItemListDetailsItemBinding
import app.databinding.ListItemListDetailsTitleBinding
import app.listdetails.ListDetailsItemViewState.ListItem
import app.listdetails.ListDetailsItemViewState.ListTitle
import app.listdetails.ListDetailsViewHolder.AddItemViewHolder
import app.listdetails.ListDetailsViewHolder.ItemViewHolder
import app.listdetails.ListDetailsViewHolder.TitleViewHolder
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText

/**
 * The callbacks receive item ids (and new values), not positions, so they stay correct after rows
 * move.
 */
internal class ListDetailsItemsAdapter(
    private val onItemChecked: (String, Boolean) -> Unit,
    private val onItemTextChanged: (String, String) -> Unit,
    private val onTitleTextChanged: (String) -> Unit,
    private val onAddItemClicked: () -> Unit,
    private val onItemDeleteClicked: (String) -> Unit,
    private val itemTouchHelper: ItemTouchHelper
) : ListAdapter<ListDetailsItemViewState, ListDetailsViewHolder>(ListDetailsDiffUtil.ITEM_DIFF_CALLBACK) {
    /**
     * Example: a ListItem row returns ItemViewType.ListItem.ordinal, which is 1.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListTitle -> ItemViewType.Title
        is ListItem -> ItemViewType.ListItem
        ListDetailsItemViewState.AddListItem -> ItemViewType.Add
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListDetailsViewHolder {
        // Turns the int back into an enum. An int outside the enum's range yields null and throws.
        val itemType = ItemViewType.values().getOrNull(viewType)
            ?: throw IllegalStateException("Unsupport view type on NoteListItemsAdapter")
        val view = LayoutInflater.from(parent.context)
        return when (itemType) {
            ItemViewType.Title -> TitleViewHolder(ListItemListDetailsTitleBinding.inflate(view, parent, false))
            ItemViewType.Add -> AddItemViewHolder(ListItemListDetailsAddItemBinding.inflate(view, parent, false))
            ItemViewType.ListItem -> ItemViewHolder(ListItemListDetailsItemBinding.inflate(view, parent, false))
        }
    }

    /**
     * The casts depend on each holder having been created for its row's view type, which
     * getItemViewType and onCreateViewHolder keep in step.
     */
    override fun onBindViewHolder(holder: ListDetailsViewHolder, position: Int) {
        when (holder) {
            is AddItemViewHolder -> bindAddButton(holder, getItem(position) as ListDetailsItemViewState.AddListItem)
            is ItemViewHolder -> bindListItem(holder, getItem(position) as ListItem)
            is TitleViewHolder -> bindTitle(holder, getItem(position) as ListTitle)
        }
    }

    private fun bindTitle(holder: TitleViewHolder, item: ListTitle) {
        val editText = holder.viewBinding.titleEditText
        // setText runs only when the text differs, so a rebind with the same title does not reset
        // the cursor of a field being edited.
        if (item.title != editText.text.toString()) {
            editText.setText(item.title)
        }

        // Listeners are replaced on every bind so that a recycled holder never reports changes for
        // its previous item.
        editText.setOnEditorActionListener(ClearFocusOnKeyboardDoneListener())
        editText.setOnFocusChangeListener(
            FocusLostSaveListener(
                editText,
                holder,
                item,
                onTitleTextChanged = onTitleTextChanged
            )
        )
        // The keyboard-closed hook gets the same item and title callback as the focus listener.
        editText.onKeyboardClosed =
            KeyboardClosedSaveAction(
                holder,
                item,
                onTitleTextChanged = onTitleTextChanged
            )
    }

    private fun bindListItem(holder: ItemViewHolder, item: ListItem) {
        // The check icon's background shows the checked state, and a tap hands the item to the
        // toggle listener.
        holder.viewBinding.checkIconImageView.setBackgroundResource(if (item.isChecked) R.drawable.bg_list_details_checked else R.drawable.bg_list_details_unchecked)
        holder.viewBinding.checkIconImageView.setOnClickListener(ToggleClickListener(item, onItemChecked))
        val editText: KeyboardAwareEditText = holder.viewBinding.itemEditText
        // Item text is set on every bind, unlike the title, which checks for a difference first.
        editText.setText(item.value)
        editText.setOnEditorActionListener(ClearFocusOnKeyboardDoneListener())
        editText.setOnFocusChangeListener(
            ItemFocusChangeListener(
                editText,
                holder,
                item,
                onItemTextChanged,
                onItemDeleteClicked
            )
        )
        // The delete button's visibility is handled by ItemFocusChangeListener, which shows it
        // only while the text has focus.
        holder.viewBinding.deleteItemButton.setOnClickListener(DeleteItemClickListener(holder, item, onItemTextChanged, onItemDeleteClicked))
        editText.onKeyboardClosed = KeyboardClosedAction(holder, item, onItemTextChanged, onItemDeleteClicked)
        // Touches on the drag handle go to the shared ItemTouchHelper, so a drag can start from
        // the handle.
        holder.viewBinding.dragHandle.setOnTouchListener(DragStartTouchListener(holder, itemTouchHelper))
    }

    private fun bindAddButton(holder: AddItemViewHolder, item: ListDetailsItemViewState.AddListItem) {
        // Clicks on the add row's chip call onAddItemClicked.
        holder.viewBinding.secondChip.setOnClickListener(AddItemClickListener(onAddItemClicked))
    }
}
