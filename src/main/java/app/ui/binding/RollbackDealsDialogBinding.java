/*
 * Wraps the root LinearLayout of rollback_deals_dialog.xml with no child view fields. inflate
 * turns the layout into a view tree and bind wraps its root for getRoot to return.
 */
package app.ui.binding;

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
 * Views of rollback_deals_dialog.xml that the code reads.
 */
public final class RollbackDealsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind, called directly or by inflate, is the only way to build one.
   */
  private RollbackDealsDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbackDealsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbackDealsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view; a true attachToParent then adds
    // the root, so parent must be non-null.
    View root = inflater.inflate(R.layout.rollback_deals_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of rollback_deals_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RollbackDealsDialogBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout.
    return new RollbackDealsDialogBinding((LinearLayout) rootView);
  }
}
