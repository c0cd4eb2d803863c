package ui.binding;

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
 * Views of maintenance_dialog_fragment.xml that the code reads.
 */
public final class MaintenanceDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MaintenanceDialogFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of maintenance_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MaintenanceDialogFragmentBinding bind(@NonNull View rootView) {
    return new MaintenanceDialogFragmentBinding((LinearLayout) rootView);
  }
}
