package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of profile_change_name_dialog.xml that the code reads.
 */
public final class ProfileChangeNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProfileChangeNameDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_change_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of profile_change_name_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ProfileChangeNameDialogBinding bind(@NonNull View rootView) {
    return new ProfileChangeNameDialogBinding((LinearLayout) rootView);
  }
}
