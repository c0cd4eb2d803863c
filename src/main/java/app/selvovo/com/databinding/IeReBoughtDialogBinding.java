/*
 * Holds typed references to the six views of ie_re_bought_dialog.xml that the dialog code uses,
 * under a FrameLayout root. inflate() builds the tree from the layout and hands its root to
 * bind(). bind() finds each view by id in a fixed order and stops at the first one that is absent,
 * so a binding exists only when all six are found.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of ie_re_bought_dialog.xml.
 */
public final class IeReBoughtDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so code other than bind() can build an instance. It stores the given views as they are
   * and checks nothing.
   */
  public IeReBoughtDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnOpen, @NonNull ConstraintLayout dialog, @NonNull LoadingView pbLoading, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.dialog = dialog;
    this.pbLoading = pbLoading;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeReBoughtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeReBoughtDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the dialog root rather
    // than the parent. When attachToParent is true, the root is added to parent here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.ie_re_bought_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_re_bought_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeReBoughtDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the throw after the block can name the
    // missing view. The initial 0 is overwritten before any break can happen.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // FrameLayout.
      return new IeReBoughtDialogBinding((FrameLayout) rootView, btnClose, btnOpen, dialog, pbLoading, tvText, tvTitle);
    }
    // Only a break leads here. For example, if btnOpen is absent, id is R.id.btnOpen and the
    // message gives its full resource name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
