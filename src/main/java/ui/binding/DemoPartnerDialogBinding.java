/*
 * Holds typed references to the demo-partner dialog's views under a ConstraintLayout root: a close
 * image, a confirm button, an image, a description and a title. An instance comes from inflate,
 * which creates the tree and calls bind, or from bind on an existing tree. bind checks the five
 * ids in field order and stops at the first one missing. A layout lacking both ivImage and tvTitle
 * therefore reports only ivImage.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of demo_partner_dialog.xml.
 */
public final class DemoPartnerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public DemoPartnerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnConfirm, @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoPartnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoPartnerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_partner_dialog, parent, false);
    // The inflater is told never to attach, so this addView is the only place the root joins the
    // parent. A null parent with true here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of demo_partner_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DemoPartnerDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new DemoPartnerDialogBinding((ConstraintLayout) rootView, btnClose, btnConfirm, ivImage, tvDescription, tvTitle);
    }
    // The message carries the resource name from getResourceName rather than the raw integer, so
    // the missing view is easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
