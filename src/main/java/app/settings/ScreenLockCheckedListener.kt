package app.settings

import android.content.Context
import android.widget.CompoundButton
import androidx.core.content.edit
import com.facebook.npe.tuned.settings.ScreenLockFragment

/**
 * Stores the switch's state in the settings preferences.
 */
class ScreenLockCheckedListener(private val fragment: ScreenLockFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.requireContext()
            .getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit { putBoolean("screen_lock_enabled", isChecked) }
    }

    companion object {
        /** The stored state: off until the switch was turned on. */
        fun isScreenLockEnabled(context: Context) =
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("screen_lock_enabled", false)
    }
}
