/*
 * Binds the root FrameLayout of cancel_tutorial_dialog and four children whose field names differ
 * from their ids. bind looks up btnClose, btnNo, btnYes and tvTitle in that order. It passes them
 * to the constructor as view1, button, button1 and view2. The two MaterialButtons share a type, so
 * their order in the constructor call alone decides which field holds btnNo and which holds
 * btnYes.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of cancel_tutorial_dialog.xml.
 */
public final class CancelTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the btnClose view.
   */
  @NonNull
  public final ImageView view1;

  /**
   * Holds the btnNo view.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Holds the btnYes view.
   */
  @NonNull
  public final MaterialButton button1;

  /**
   * Holds the tvTitle view.
   */
  @NonNull
  public final TextView view2;

  public CancelTutorialDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView view1, @NonNull MaterialButton button, @NonNull MaterialButton button1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.button = button;
    this.button1 = button1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is the FrameLayout root that bind casts; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cancel_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of cancel_tutorial_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CancelTutorialDialogBinding bind(@NonNull View rootView) {
    // If btnNo is absent, id is R.id.btnNo when the block is left and btnYes and tvTitle are not
    // searched.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Swapping button and button1 here would still compile; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new CancelTutorialDialogBinding((FrameLayout) rootView, view1, button, button1, view2);
    }
    // Names the first id that was not found, resolved through getResourceName.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
