/*
 * Adapter for a feed list that mixes four row kinds: a milestone header with show-more and add
 * buttons, milestone rows with a date and a day countdown, a lists header, and a nested horizontal
 * carousel of lists. getItemViewType maps each item class to an integer, onCreateViewHolder turns
 * that integer back into an ItemType by position, and onBindViewHolder casts the item to the class
 * that matches the holder. Click callbacks are public properties that default to no-op objects. A
 * reassignment reaches only rows created or bound after it, because milestone holders receive
 * listNameClicked at creation and the other rows capture their callbacks at bind time.
 */
package app.future.feed.adapter

import app.milestone.toDrawableResource
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ListItemNortaTecListHeaderBinding
import app.databinding.HorizontalListBinding
import app.databinding.ListItemNortaTecMilestoneBinding
import app.databinding.ButtonPairBinding
import com.facebook.npe.tuned.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * No-op default, so a list-name click before a caller assigns a callback does nothing.
 */
private class EmptyStringAction : (String) -> Unit {
  override fun invoke(p1: String) {
  }
}

private class EmptyBooleanAction : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
  }
}

/**
 * Both shared instances do nothing; variant only picks between two empty branches, which gives the
 * two unit callbacks distinct default objects.
 */
private class EmptyUnitAction(val variant: Int) : () -> Unit {
  companion object {
    val emptyAction = EmptyUnitAction(0)
    val emptyActionAlt = EmptyUnitAction(1)
  }

  override fun invoke() {
    when (variant) {
      0 -> {
      }

      1 -> {
      }
    }
  }
}

class NortaTecAdapter :
  ListAdapter<MilestoneListItem, RowViewHolder>(MilestoneDiffUtil.callback) {
  var moreMilestonesClicked: (filteredMilestonesVisible: Boolean) -> Unit = EmptyBooleanAction()
  var addMilestonesClicked: () -> Unit = EmptyUnitAction.emptyActionAlt
  var addListClicked: () -> Unit = EmptyUnitAction.emptyAction
  var listNameClicked: (listId: String) -> Unit = EmptyStringAction()

  enum class ItemType {
    MilestoneHeader, MileStone, ListsHeader, CheckList
  }

  /**
   * Returned numbers must equal ItemType ordinals, because onCreateViewHolder indexes
   * ItemType.values() with them; e.g. a carousel item gives 3, which becomes CheckList and a
   * CarouselViewHolder.
   */
  override fun getItemViewType(index: Int): Int {
    val item = getItem(index)
    return when (item) {
      is MilestoneListItem.MilestoneHeader -> 0
      is MilestoneListItem.MileStone -> 1
      is MilestoneListItem.ListsHeader -> 2
      is MilestoneListItem.NortaTecListsCarousel -> 3
    }
  }

  override fun onBindViewHolder(viewHolder: RowViewHolder, index: Int) {
    when (viewHolder) {
      is RowViewHolder.FilterHeaderViewHolder -> {
        // The cast holds only while getItemViewType keeps header items on this holder kind.
        val header = getItem(index) as MilestoneListItem.MilestoneHeader
        // Copies the current callbacks, so these listeners keep them until the row is bound again.
        val moreMilestonesClicked = moreMilestonesClicked
        val addMilestonesClicked = addMilestonesClicked
        viewHolder.toggled = header.filterOutFarMilestones

        val toggled = viewHolder.toggled
        val showMoreButton = viewHolder.viewBinding.showMoreButton
        // The arrow points one way when the filter is on and is turned half a turn when it is off.
        showMoreButton.rotation = if (toggled) 0f else 180f
        showMoreButton.setOnClickListener(
          ToggleClickListener(
            showMoreButton,
            viewHolder,
            moreMilestonesClicked
          )
        )
        viewHolder.viewBinding.addButton.setOnClickListener(ActionClickListener(addMilestonesClicked))
      }

      is RowViewHolder.MilestoneViewHolder -> {
        val state = getItem(index) as MilestoneListItem.MileStone
        var eventDay: LocalDate? = null
        var eventDate: String? = null

        viewHolder.viewBinding.apply {
          milestoneName.text = state.name
          milestoneIcon.setImageResource(state.icon.toDrawableResource())

          // With no date, both values stay null, which hides the date text and skips the countdown
          // below.
          state.date?.let {
            eventDay = it.toLocalDate()
            it.toLocalDate()?.let { date ->
              eventDate = date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            }
          }

          // Reset on every bind because holders are recycled; only a countdown in range makes them
          // visible again.
          milestoneDayFirstSlot.visibility = View.INVISIBLE
          milestoneDaySecondSlot.visibility = View.INVISIBLE
          milestoneDaysText.visibility = View.INVISIBLE
          viewMilestone.visibility = if (state.isPlaceholder) View.GONE else View.VISIBLE

          // Shows the link for non-placeholder milestones no more than 99 months past; a future
          // date yields a negative count and also qualifies, e.g. five months ahead gives -5.
          if (!state.isPlaceholder && state.date?.let {
              ChronoUnit.MONTHS.between(
                  it,
                  LocalDateTime.now()
              ) <= 99
            } == true) {
            val text = SpannableString("View")
            text.setSpan(
              UnderlineSpan(),
              0,
              "View".length,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewMilestone.text = text
            viewMilestone.setOnClickListener(
              MilestoneClickListener(viewHolder, state)
            )
          }

          // set date
          milestoneDate.visibility = if (eventDate.isNullOrBlank() || state.isPlaceholder) {
            View.GONE
          } else {
            View.VISIBLE
          }

          eventDay?.let {
            val today = LocalDate.now()
            // Positive for future days and negative for past ones, e.g. an event one week from
            // today gives 7.
            val diff = ChronoUnit.DAYS.between(today, it)
            // set number

            milestoneDate.text = eventDate
            // Splits the count into two digits, e.g. 42 shows 4 and 2; past dates, or counts of
            // 100 days and more, keep the slots hidden.
            if (diff in 0..99) {
              milestoneDayFirstSlot.visibility = View.VISIBLE
              milestoneDaySecondSlot.visibility = View.VISIBLE
              milestoneDaysText.visibility = View.VISIBLE
              milestoneDayFirstSlot.text = (diff / 10).toString()
              milestoneDaySecondSlot.text = (diff % 10).toString()
            }
          }
        }
      }

      is RowViewHolder.LoadingViewHolder -> {
        val header = getItem(index) as MilestoneListItem.ListsHeader
        // Captures the callback current at bind time, as the milestone header row does.
        val addListClicked = addListClicked
        viewHolder.viewBinding.addButton.setOnClickListener(CreateChecklistClickListener(addListClicked))
      }

      is RowViewHolder.CarouselViewHolder -> {
        val carousel = getItem(index) as MilestoneListItem.NortaTecListsCarousel
        // The hint shows only when the first list is a placeholder; an empty carousel hides it.
        viewHolder.viewBinding.placeholderItemsText.visibility =
          if (carousel.lists.firstOrNull()?.isPlaceholder == true) View.VISIBLE else View.GONE
        viewHolder.viewBinding.listsRv.apply {
          // The nested adapter is attached once per holder, so rebinding reuses it instead of
          // replacing it and resetting the inner list.
          if (this.adapter == null) {
            this.adapter = viewHolder.adapter
            this.isNestedScrollingEnabled = false
          }
        }

        // Hands the nested adapter this carousel's lists on every bind, including rebinds of a
        // recycled holder.
        viewHolder.adapter.submitList(carousel.lists)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RowViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // A view type outside 0 to 3 makes this index throw.
    return when (ItemType.values()[viewType]) {
      ItemType.MilestoneHeader -> RowViewHolder.FilterHeaderViewHolder(
        ButtonPairBinding.bind(
          inflater.inflate(
            R.layout.list_item_future_feed_milestones_header, parent, false
          )
        )
      )

      // listNameClicked is passed here once, so later reassignments do not reach milestone rows
      // already created.
      ItemType.MileStone -> RowViewHolder.MilestoneViewHolder(
        ListItemNortaTecMilestoneBinding.bind(
          inflater.inflate(
            R.layout.list_item_future_feed_milestone, parent, false
          )
        ), listNameClicked
      )

      ItemType.ListsHeader -> RowViewHolder.LoadingViewHolder(
        ListItemNortaTecListHeaderBinding.bind(
          inflater.inflate(
            R.layout.list_item_future_feed_list_header, parent, false
          )
        )
      )

      ItemType.CheckList -> RowViewHolder.CarouselViewHolder(
        HorizontalListBinding.bind(
          inflater.inflate(
            R.layout.list_item_future_feed_lists_carousel, parent, false
          )
        )
      )
    }
  }
}
