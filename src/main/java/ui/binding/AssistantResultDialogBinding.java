/*
 * Wraps only the root FrameLayout of assistant_result_dialog and exposes no child views. inflate
 * creates the layout and passes its root to bind, which casts it and calls the private
 * constructor, so bind and inflate are the only ways to get an instance.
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
 * Views of assistant_result_dialog.xml that the code reads.
 */
public final class AssistantResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AssistantResultDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.assistant_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of assistant_result_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AssistantResultDialogBinding bind(@NonNull View rootView) {
    // No child is searched here, so the cast is the one step that can fail, with
    // ClassCastException when the root is not a FrameLayout.
    return new AssistantResultDialogBinding((FrameLayout) rootView);
  }
}
