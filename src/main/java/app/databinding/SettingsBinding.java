/*
 * Holds the views of a notification settings screen: a back button and six SwitchMaterial toggles
 * on a ScrollView root. There is no inflate or bind here, so the creator supplies every view, and
 * getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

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
   * Positional: switchA becomes the push notifications switch and avatarImage the back button.
   * switchB through switchF fill the remaining five switches in field declaration order.
   */
  public SettingsBinding(ScrollView rootView1, SwitchMaterial switchA, ImageView avatarImage,
      SwitchMaterial switchB, SwitchMaterial switchC, SwitchMaterial switchD, SwitchMaterial switchE,
      SwitchMaterial switchF) {
    this.rootView = rootView1;
    this.allowPushNotificationsSwitch = switchA;
    this.backButton = avatarImage;
    this.shareSomethingWithMyPartnerSwitch = switchB;
    this.updateMyMoodSwitch = switchC;
    this.whenMyPartnerPostsInTunedSwitch = switchD;
    this.whenMyPartnerReactsOrCommentsToSomethingSwitch = switchE;
    this.whenMyPartnerUpdatesTheirMoodSwitch = switchF;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
