/*
 * Binds onboarding_night_mode_fragment.xml under the names the theme step reads: inflate creates
 * the layout, and bind looks up eight views by id, in order, before the private constructor stores
 * them. Any lookup that fails stops bind at that view and throws with the name of its id, so every
 * field of a built binding is set. The root must be a LinearLayout, since bind casts it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of onboarding_night_mode_fragment.xml (the onboarding's theme step) that the code reads.
 */
public final class NightModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView lightButton;

  @NonNull
  public final SwitchCompat themeSwitcher;

  @NonNull
  public final TextView darkButton;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Private, so bind is the only way to build one, which keeps every field non-null.
   */
  private NightModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView illustration,
      @NonNull LinearLayout bottomPanel, @NonNull TextView tvTitle, @NonNull TextView tvDesc,
      @NonNull TextView lightButton, @NonNull SwitchCompat themeSwitcher, @NonNull TextView darkButton,
      @NonNull MaterialButton btnDone) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.bottomPanel = bottomPanel;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.lightButton = lightButton;
    this.themeSwitcher = themeSwitcher;
    this.darkButton = darkButton;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the view is left to addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_night_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of onboarding_night_mode_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static NightModeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on the first null the break leaves the block with id
    // still naming that view; e.g. a missing themeSwitcher after five found views reports
    // R.id.themeSwitcher.
    int id = 0;
    missingId: {
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }
      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.lightButton;
      TextView lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }
      id = R.id.themeSwitcher;
      // The view with this id must be a SwitchCompat; a view of another type throws
      // ClassCastException on assignment rather than the missing-view error.
      SwitchCompat themeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitcher == null) {
        break missingId;
      }
      id = R.id.darkButton;
      TextView darkButton = ViewBindings.findChildViewById(rootView, id);
      if (darkButton == null) {
        break missingId;
      }
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }
      // Reached only when all eight views were found; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new NightModeBinding((LinearLayout) rootView, illustration, bottomPanel, tvTitle, tvDesc,
          lightButton, themeSwitcher, darkButton, btnDone);
    }
    // Only a break gets here; the message carries the full resource name of the id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
