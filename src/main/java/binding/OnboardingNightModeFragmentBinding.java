/*
 * Binds onboarding_night_mode_fragment.xml by the layout's own ids (btnDone, ivImage, switchTheme
 * and the rest), with a ConstraintLayout root. inflate creates the layout, and bind finds eight
 * views in a fixed order and throws on the first one missing, so every field of a binding built by
 * bind is set. The constructor is public and only stores what it is given.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of onboarding_night_mode_fragment.xml.
 */
public final class OnboardingNightModeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBlockDesc;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTitle;

  public OnboardingNightModeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone, @NonNull ImageView ivImage, @NonNull LinearLayout llBlockDesc, @NonNull SwitchCompat switchTheme, @NonNull TextView tvDark, @NonNull TextView tvDesc, @NonNull TextView tvLight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivImage = ivImage;
    this.llBlockDesc = llBlockDesc;
    this.switchTheme = switchTheme;
    this.tvDark = tvDark;
    this.tvDesc = tvDesc;
    this.tvLight = tvLight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNightModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNightModeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only shapes layout params, and addView
    // attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_night_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of onboarding_night_mode_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static OnboardingNightModeFragmentBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to that view's id, so the id left after a break is the missing
    // one; e.g. a layout lacking tvDark reports R.id.tvDark even though btnDone through
    // switchTheme were found.
    int id = 0;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBlockDesc;
      LinearLayout llBlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (llBlockDesc == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      // The view with id switchTheme must be a SwitchCompat; a view of another type throws
      // ClassCastException on assignment instead of the missing-view error.
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.tvDark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the root must be a ConstraintLayout or the
      // cast throws.
      return new OnboardingNightModeFragmentBinding((ConstraintLayout) rootView, btnDone, ivImage, llBlockDesc, switchTheme, tvDark, tvDesc, tvLight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
