/*
 * Inflates the report-user layout and builds a ChatInputBinding from its root and nine child
 * views, looked up by id in a fixed order, so ReportUserFragment can wire its buttons.
 * ReportUserFragment hands the object to the ViewBindingFragment constructor as its inflater
 * function. Lookup stops at the first null, and the id recorded at that point becomes the resource
 * name in the thrown exception.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ChatInputBinding
import com.facebook.npe.tuned.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText

/**
 * Builds ChatInputBinding from fragment_report_user and fails at once, naming the first
 * required view it cannot find.
 */
object ReportUserBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ChatInputBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ChatInputBinding {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and the parent only supplies layout params; attaching is done by hand just below.
        val view = inflater.inflate(R.layout.fragment_report_user, parent, false)
        if (attachToParent) {
            // If attachToParent is true but parent is null, the !! throws NullPointerException
            // before any lookup runs.
            parent!!.addView(view)
        }

        // Holds the id being looked up, so a missing view can be reported by name.
        var missingId = R.id.back_button
        // Each lookup runs only if the previous one succeeded, so a null skips straight to the
        // throw with missingId naming that view; e.g. if back_button and done are found but
        // harassment_chip is not, missingId is R.id.harassment_chip and no later chip is searched.
        val back_button = view.findViewById<ImageView>(R.id.back_button)
        if (back_button != null) {
            missingId = R.id.done
            val done = view.findViewById<TextView>(R.id.done)
            if (done != null) {
                missingId = R.id.harassment_chip
                val harassment_chip = view.findViewById<Chip>(R.id.harassment_chip)
                if (harassment_chip != null) {
                    missingId = R.id.hate_speech_chip
                    val hate_speech_chip = view.findViewById<Chip>(R.id.hate_speech_chip)
                    if (hate_speech_chip != null) {
                        missingId = R.id.other_chip
                        val other_chip = view.findViewById<Chip>(R.id.other_chip)
                        if (other_chip != null) {
                            missingId = R.id.report_reason_chip_group
                            val report_reason_chip_group =
                                view.findViewById<ChipGroup>(R.id.report_reason_chip_group)
                            if (report_reason_chip_group != null) {
                                missingId = R.id.sharing_inappropriate_things_chip
                                val sharing_inappropriate_things_chip =
                                    view.findViewById<Chip>(R.id.sharing_inappropriate_things_chip)
                                if (sharing_inappropriate_things_chip != null) {
                                    missingId = R.id.suicide_or_self_injury_chip
                                    val suicide_or_self_injury_chip =
                                        view.findViewById<Chip>(R.id.suicide_or_self_injury_chip)
                                    if (suicide_or_self_injury_chip != null) {
                                        missingId = R.id.users_reason
                                        val users_reason =
                                            view.findViewById<TextInputEditText>(R.id.users_reason)
                                        if (users_reason != null) {
                                            // The cast throws ClassCastException if the layout
                                            // root is not a LinearLayout. Arguments are
                                            // positional, and several share the Chip type, so
                                            // swapping two chips would still compile but bind the
                                            // wrong views.
                                            return ChatInputBinding(
                                                view as LinearLayout,
                                                back_button,
                                                done,
                                                harassment_chip,
                                                hate_speech_chip,
                                                other_chip,
                                                report_reason_chip_group,
                                                sharing_inappropriate_things_chip,
                                                suicide_or_self_injury_chip,
                                                users_reason,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName yields the full
        // package:type/entry name for missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringBuilder().append("Missing required view with ID: ").append(resourceName).toString())
    }
}
