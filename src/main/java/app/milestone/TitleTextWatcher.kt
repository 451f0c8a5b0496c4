/*
 * Mirrors the title field into the activity's titleText on every change.
 */
package app.milestone

import android.text.Editable
import android.text.TextWatcher
import app.databinding.AddMilestoneBinding
import com.facebook.npe.tuned.milestone.AddMilestoneActivity

class TitleTextWatcher(val activity: AddMilestoneActivity, binding: AddMilestoneBinding) :
    TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Null text is stored as an empty string, so titleText is never null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.activity.titleText = s?.toString() ?: ""
    }

}
