/*
 * Holds the root ConstraintLayout of reward_registration_dialog. Both inflate variants inflate the
 * layout detached and add the root to the parent only on request; bind wraps the given view.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of reward_registration_dialog.xml that the code reads.
 */
public final class RewardRegistrationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RewardRegistrationDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves the optional attach to the explicit addView below.
    View root = inflater.inflate(R.layout.reward_registration_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of reward_registration_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RewardRegistrationDialogBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new RewardRegistrationDialogBinding((ConstraintLayout) rootView);
  }
}
