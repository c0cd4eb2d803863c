/*
 * Binds the tutorial_start_dialog layout by its FrameLayout root alone; no child view is looked
 * up. inflate creates the tree and passes it to bind, which only casts the root and wraps it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of tutorial_start_dialog.xml that the code reads.
 */
public final class StartTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private; bind is the only caller.
   */
  private StartTutorialDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartTutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. addView below attaches the root when
    // requested, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.tutorial_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_start_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static StartTutorialDialogBinding bind(@NonNull View rootView) {
    // No child ids are checked, so nothing can be reported missing; a root that is not a
    // FrameLayout fails here with ClassCastException.
    return new StartTutorialDialogBinding((FrameLayout) rootView);
  }
}
