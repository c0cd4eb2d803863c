/*
 * Gives the invite dialog typed fields for the ten views of invited_dialog.xml, under a
 * ConstraintLayout root. inflate() builds the tree, and bind() checks the views in declaration
 * order. bind() leaves its block at the first absent view so the thrown error names it, and only a
 * fully found set yields a binding.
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
 * Views of invited_dialog.xml.
 */
public final class InvitedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout llCode;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReferredCode;

  @NonNull
  public final TextView tvReferredCodeLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * A public constructor, so callers may build a binding from views they found themselves. Each
   * argument goes straight into its field with no check.
   */
  public InvitedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView btnCopy, @NonNull MaterialButton btnShare, @NonNull ImageView ivImage, @NonNull FrameLayout llCode, @NonNull LoadingView pbLoading, @NonNull TextView tvDescription, @NonNull TextView tvReferredCode, @NonNull TextView tvReferredCodeLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.ivImage = ivImage;
    this.llCode = llCode;
    this.pbLoading = pbLoading;
    this.tvDescription = tvDescription;
    this.tvReferredCode = tvReferredCode;
    this.tvReferredCodeLabel = tvReferredCodeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the dialog root itself and sizes it with
    // parent's layout params when a parent is given. Attaching is done below instead.
    View root = inflater.inflate(R.layout.invited_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of invited_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InvitedDialogBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. The labelled block below is left either by return
    // or by a break, and only the break path reads this value.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llCode is a FrameLayout here. A view with this id of another type would fail with
      // ClassCastException, not with the missing-view error.
      id = R.id.llCode;
      FrameLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // pbLoading is the app's own LoadingView type, so the layout must declare that class for
      // this assignment's cast to hold.
      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReferredCode;
      TextView tvReferredCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferredCode == null) {
        break missingId;
      }

      id = R.id.tvReferredCodeLabel;
      TextView tvReferredCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReferredCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all ten lookups returned a view. The root must be a ConstraintLayout.
      return new InvitedDialogBinding((ConstraintLayout) rootView, btnClose, btnCopy, btnShare, ivImage, llCode, pbLoading, tvDescription, tvReferredCode, tvReferredCodeLabel, tvTitle);
    }
    // For example, if only tvReferredCodeLabel is missing, eight lookups pass, id is
    // R.id.tvReferredCodeLabel at the break, and tvTitle is never searched for.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
