/*
 * Holds the five views of the pelva_lix_success layout, two MaterialButtons, two TextViews and an
 * ImageView, under a LinearLayout root. inflate creates the tree, and bind looks each view up in
 * field order. bind builds the instance through the private constructor only once all five are
 * found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of pelva_lix_success.xml that the code reads.
 */
public final class PelvaLixSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so only bind creates instances, and every field has passed its null check.
   */
  private PelvaLixSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClose, @NonNull MaterialButton btnConfirm, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelvaLixSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelvaLixSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params; addView attaches the root when
    // asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pelva_lix_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of pelva_lix_success.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PelvaLixSuccessBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, and a break keeps it, so the exception names the first missing
    // view. Example: if both buttons are found but tvTitle is absent, the message names
    // R.id.tvTitle.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type throws ClassCastException after all lookups
      // have passed.
      return new PelvaLixSuccessBinding((LinearLayout) rootView, btnClose, btnConfirm, tvTitle, tvDescription, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
