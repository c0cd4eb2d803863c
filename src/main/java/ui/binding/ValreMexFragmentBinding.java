/*
 * Binds the views of the valre_mex layout. inflate creates the tree, optionally attaches it, and
 * calls bind. bind looks up six ids in order and fails on the first missing one; otherwise the
 * constructor stores the found views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of valre_mex_fragment.xml.
 */
public final class ValreMexFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and unchecked. The argument order must match bind's call, because three parameters are
   * TextViews and a swap would still compile.
   */
  public ValreMexFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull FrameLayout flBottom, @NonNull ImageView ivChest, @NonNull TextView tvDescription, @NonNull TextView tvPrize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flBottom = flBottom;
    this.ivChest = ivChest;
    this.tvDescription = tvDescription;
    this.tvPrize = tvPrize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValreMexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValreMexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind; attaching, which needs a
    // non-null parent, follows by hand.
    View root = inflater.inflate(R.layout.valre_mex_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of valre_mex_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ValreMexFragmentBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so the throw below can name the missing view.
    int id = 0;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id looked up is fBottom while the field is flBottom; the layout element must carry id
      // fBottom for this lookup to succeed.
      id = R.id.fBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivChest;
      ImageView ivChest = ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ValreMexFragmentBinding((ConstraintLayout) rootView, btnConfirm, flBottom, ivChest, tvDescription, tvPrize, tvTitle);
    }
    // Reached only through a break. For example, if ivChest is missing, id still equals
    // R.id.ivChest, and the message carries that resource's name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
