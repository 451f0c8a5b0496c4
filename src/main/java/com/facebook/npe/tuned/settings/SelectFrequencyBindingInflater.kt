/*
 * Inflates the frequency-picker layout and gathers its back button, title and three option rows,
 * each a container with a check mark, into an ImageRowBinding for SelectFrequencyFragment.
 * SelectFrequencyFragment hands the object to the ViewBindingFragment constructor as its inflater
 * function. The eight lookups run in a fixed order and stop at the first null, after which the
 * tracked id is turned into a resource name for the exception.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ImageRowBinding
import com.facebook.npe.tuned.R

/**
 * Builds ImageRowBinding from fragment_select_frequency and throws, naming the
 * first required view that is absent.
 */
object SelectFrequencyBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ImageRowBinding> {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ImageRowBinding {
        // With attachToRoot false, inflate returns the layout root itself and viewGroup only
        // supplies layout params; attaching is done by hand just below.
        val view = layoutInflater.inflate(R.layout.fragment_select_frequency, viewGroup, false)
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws NullPointerException at the !!.
            viewGroup!!.addView(view)
        }

        // Holds the id being looked up, so a missing view can be reported by name.
        var missingId = R.id.back_button
        // A null at any step leaves missingId naming that view; e.g. with backButton,
        // dailyCheckMark and dailyContainer found but none_check_mark absent, the exception names
        // none_check_mark.
        val backButton = view.findViewById<ImageView>(R.id.back_button)
        if (backButton != null) {
            missingId = R.id.daily_check_mark
            val dailyCheckMark = view.findViewById<ImageView>(R.id.daily_check_mark)
            if (dailyCheckMark != null) {
                missingId = R.id.daily_container
                val dailyContainer = view.findViewById<LinearLayout>(R.id.daily_container)
                if (dailyContainer != null) {
                    missingId = R.id.none_check_mark
                    val noneCheckMark = view.findViewById<ImageView>(R.id.none_check_mark)
                    if (noneCheckMark != null) {
                        missingId = R.id.none_container
                        val noneContainer = view.findViewById<LinearLayout>(R.id.none_container)
                        if (noneContainer != null) {
                            missingId = R.id.title
                            val title = view.findViewById<TextView>(R.id.title)
                            if (title != null) {
                                missingId = R.id.weekly_check_mark
                                val weeklyCheckMark = view.findViewById<ImageView>(R.id.weekly_check_mark)
                                if (weeklyCheckMark != null) {
                                    missingId = R.id.weekly_container
                                    val weeklyContainer = view.findViewById<LinearLayout>(R.id.weekly_container)
                                    if (weeklyContainer != null) {
                                        // The cast throws ClassCastException unless the root is a
                                        // LinearLayout; arguments are positional, so the daily,
                                        // none and weekly views must stay in the constructor's
                                        // order.
                                        return ImageRowBinding(
                                            view as LinearLayout,
                                            backButton,
                                            dailyCheckMark,
                                            dailyContainer,
                                            noneCheckMark,
                                            noneContainer,
                                            title,
                                            weeklyCheckMark,
                                            weeklyContainer
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a view is missing; the message is the fixed prefix followed by the
        // full resource name of missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
