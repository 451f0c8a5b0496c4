/*
 * Inflates the screen-lock layout into a SwitchRowBinding that holds its root, back button and
 * enable switch, for ScreenLockFragment to bind. The back button is looked up first and then the
 * switch, and the first one missing is reported by resource name in a NullPointerException.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.SwitchRowBinding
import com.facebook.npe.tuned.R
import com.google.android.material.switchmaterial.SwitchMaterial

object ScreenLockBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, SwitchRowBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SwitchRowBinding {
        // With attachToRoot false, the returned view is the layout root itself; a true
        // attachToParent with a null parent throws at the !! below.
        val view = inflater.inflate(R.layout.fragment_screen_lock, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }

        // Holds the id being looked up, so a missing view can be reported by name.
        var missingId = R.id.back_button
        // If back_button is missing, missingId is still R.id.back_button and the switch is never
        // looked up.
        val back_button = view.findViewById<ImageView>(R.id.back_button)
        if (back_button != null) {
            missingId = R.id.enable_screen_lock_switch
            val enable_screen_lock_switch =
                view.findViewById<SwitchMaterial>(R.id.enable_screen_lock_switch)
            if (enable_screen_lock_switch != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                return SwitchRowBinding(
                    view as LinearLayout, back_button, enable_screen_lock_switch
                )
            }
        }

        val resourceName = view.getResources().getResourceName(missingId)
        throw(NullPointerException(("Missing required view with ID: ".plus(resourceName))))
    }
}
