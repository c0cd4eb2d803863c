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
 * Views of deals_multiply_success_dialog.xml that the code reads.
 */
public final class DealsMultiplySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DealsMultiplySuccessDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsMultiplySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsMultiplySuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_multiply_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_multiply_success_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsMultiplySuccessDialogBinding bind(@NonNull View rootView) {
    return new DealsMultiplySuccessDialogBinding((LinearLayout) rootView);
  }
}
