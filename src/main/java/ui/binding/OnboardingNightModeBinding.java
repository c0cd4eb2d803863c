/*
 * Wraps the onboarding_night_mode layout, whose only field besides the root is a SwitchCompat
 * under switchNightMode. inflate creates the layout, and bind checks that switch before the
 * private constructor stores it beside the LinearLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of onboarding_night_mode.xml that the code reads.
 */
public final class OnboardingNightModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchNightMode;

  private OnboardingNightModeBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchNightMode) {
    this.rootView = rootView;
    this.switchNightMode = switchNightMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only sets the root's layout params; addView then
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_night_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of onboarding_night_mode.xml; a missing one fails with the name of its id. */
  @NonNull
  public static OnboardingNightModeBinding bind(@NonNull View rootView) {
    // With a single lookup, the only id the exception can name is R.id.switchNightMode.
    int id = 0;
    missingId: {
      id = R.id.switchNightMode;
      SwitchCompat switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new OnboardingNightModeBinding((LinearLayout) rootView, switchNightMode);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
