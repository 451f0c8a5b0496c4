package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of fragment_notification_preferences (built by settings' BindingInflater). Every field is
 * set once in the constructor and never reassigned.
 */
public final class SettingsBinding implements ViewBinding {
  public final ScrollView rootView;

  public final SwitchMaterial allowPushNotificationsSwitch;

  public final ImageView backButton;

  public final SwitchMaterial shareSomethingWithMyPartnerSwitch;

  public final SwitchMaterial updateMyMoodSwitch;

  public final SwitchMaterial whenMyPartnerPostsInTunedSwitch;

  public final SwitchMaterial whenMyPartnerReactsOrCommentsToSomethingSwitch;

  public final SwitchMaterial whenMyPartnerUpdatesTheirMoodSwitch;

  /**
   * Arguments are stored exactly as given, and none is checked for null.
   */
  public SettingsBinding(ScrollView rootView1, SwitchMaterial allowPushNotificationsSwitch,
      ImageView backButton, SwitchMaterial shareSomethingWithMyPartnerSwitch,
      SwitchMaterial updateMyMoodSwitch, SwitchMaterial whenMyPartnerPostsInTunedSwitch,
      SwitchMaterial whenMyPartnerReactsOrCommentsToSomethingSwitch,
      SwitchMaterial whenMyPartnerUpdatesTheirMoodSwitch) {
    this.rootView = rootView1;
    this.allowPushNotificationsSwitch = allowPushNotificationsSwitch;
    this.backButton = backButton;
    this.shareSomethingWithMyPartnerSwitch = shareSomethingWithMyPartnerSwitch;
    this.updateMyMoodSwitch = updateMyMoodSwitch;
    this.whenMyPartnerPostsInTunedSwitch = whenMyPartnerPostsInTunedSwitch;
    this.whenMyPartnerReactsOrCommentsToSomethingSwitch = whenMyPartnerReactsOrCommentsToSomethingSwitch;
    this.whenMyPartnerUpdatesTheirMoodSwitch = whenMyPartnerUpdatesTheirMoodSwitch;
  }

  /**
   * Returns the ScrollView root, not one of the switches.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
