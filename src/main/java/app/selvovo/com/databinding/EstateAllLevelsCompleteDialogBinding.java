/*
 * Wraps the LinearLayout root of estate_all_levels_complete_dialog and exposes no child views.
 * inflate builds the tree and hands it to bind, which only casts the root. A root of another type
 * therefore throws ClassCastException, and nothing else in bind can fail.
 */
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
 * Views of estate_all_levels_complete_dialog.xml that the code reads.
 */
public final class EstateAllLevelsCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EstateAllLevelsCompleteDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstateAllLevelsCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstateAllLevelsCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent only determines layout params. The addView below
    // attaches the root and throws when parent is null.
    View root = inflater.inflate(R.layout.estate_all_levels_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of estate_all_levels_complete_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static EstateAllLevelsCompleteDialogBinding bind(@NonNull View rootView) {
    return new EstateAllLevelsCompleteDialogBinding((LinearLayout) rootView);
  }
}
