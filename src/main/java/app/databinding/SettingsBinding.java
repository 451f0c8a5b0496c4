package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of a settings screen under a ScrollView root. Every field is set once in the
 * constructor and never reassigned.
 */
public final class SettingsBinding implements m0.b0.a {
  public final ScrollView rootView;

  public final SwitchMaterial switchA;

  public final ImageView avatarImage;

  public final SwitchMaterial switchB;

  public final SwitchMaterial switchC;

  public final SwitchMaterial switchD;

  public final SwitchMaterial switchE;

  public final SwitchMaterial switchF;

  /**
   * Arguments are stored exactly as given, and none is checked for null.
   */
  public SettingsBinding(ScrollView rootView1, SwitchMaterial switchA, ImageView avatarImage,
      SwitchMaterial switchB, SwitchMaterial switchC, SwitchMaterial switchD, SwitchMaterial switchE,
      SwitchMaterial switchF) {
    this.rootView = rootView1;
    this.switchA = switchA;
    this.avatarImage = avatarImage;
    this.switchB = switchB;
    this.switchC = switchC;
    this.switchD = switchD;
    this.switchE = switchE;
    this.switchF = switchF;
  }

  /**
   * Returns the ScrollView root, not one of the switches.
   */
  @Override
  public View a() {
    return rootView;
  }
}
