/*
 * Inflates the notification preferences layout and builds a SettingsBinding from its views, acting
 * as the inflater function that NotificationPreferencesFragment hands to ViewBindingFragment. Each
 * required view is looked up in turn, and the nested null checks reach the constructor only once
 * every one was found. Otherwise the id of the first missing view is turned into a resource name
 * and thrown as a NullPointerException.
 */
package com.facebook.npe.tuned.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import app.databinding.SettingsBinding
import com.facebook.npe.tuned.R
import com.google.android.material.switchmaterial.SwitchMaterial

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsBinding {
  override fun invoke(layoutInflater: LayoutInflater, source: ViewGroup?, attached: Boolean): SettingsBinding {
    // Inflated with attachToRoot false so the inflated root itself is returned; attaching, when
    // asked for, is done by hand on the next line.
    val root = layoutInflater.inflate(R.layout.fragment_notification_preferences, source, false)
    // When attached is true, source must be non-null or the !! throws.
    if (attached) source!!.addView(root)
    // Tracks the view being looked up so a missing one can be reported by name
    var id = R.id.allow_push_notifications_switch
    val allowPushNotificationsSwitch = root.findViewById<SwitchMaterial?>(R.id.allow_push_notifications_switch)
    if (allowPushNotificationsSwitch != null) {
      id = R.id.back_button
      val backButton = root.findViewById<ImageView?>(R.id.back_button)
      if (backButton != null) {
        id = R.id.share_something_with_my_partner_switch
        val shareSomethingWithMyPartnerSwitch =
          root.findViewById<SwitchMaterial?>(R.id.share_something_with_my_partner_switch)
        if (shareSomethingWithMyPartnerSwitch != null) {
          id = R.id.update_my_mood_switch
          val updateMyMoodSwitch = root.findViewById<SwitchMaterial?>(R.id.update_my_mood_switch)
          if (updateMyMoodSwitch != null) {
            id = R.id.when_my_partner_posts_in_tuned_switch
            val whenMyPartnerPostsInTunedSwitch =
              root.findViewById<SwitchMaterial?>(R.id.when_my_partner_posts_in_tuned_switch)
            if (whenMyPartnerPostsInTunedSwitch != null) {
              id = R.id.when_my_partner_reacts_or_comments_to_something_switch
              val whenMyPartnerReactsOrCommentsToSomethingSwitch =
                root.findViewById<SwitchMaterial?>(R.id.when_my_partner_reacts_or_comments_to_something_switch)
              if (whenMyPartnerReactsOrCommentsToSomethingSwitch != null) {
                id = R.id.when_my_partner_updates_their_mood_switch
                val whenMyPartnerUpdatesTheirMoodSwitch =
                  root.findViewById<SwitchMaterial?>(R.id.when_my_partner_updates_their_mood_switch)
                if (whenMyPartnerUpdatesTheirMoodSwitch != null) {
                  // The cast assumes the layout's top-level view is a ScrollView; any other root
                  // type throws ClassCastException.
                  return SettingsBinding(
                    root as ScrollView,
                    allowPushNotificationsSwitch,
                    backButton,
                    shareSomethingWithMyPartnerSwitch,
                    updateMyMoodSwitch,
                    whenMyPartnerPostsInTunedSwitch,
                    whenMyPartnerReactsOrCommentsToSomethingSwitch,
                    whenMyPartnerUpdatesTheirMoodSwitch
                  )
                }
              }
            }
          }
        }
      }
    }
    // For example, if the back button is missing, id still holds R.id.back_button here, so the
    // message names that view rather than the switch found before it.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
