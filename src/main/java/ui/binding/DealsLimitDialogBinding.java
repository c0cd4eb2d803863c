/*
 * Binds six child views and the FrameLayout root of one dialog layout. inflate creates the view
 * tree and passes it to bind, which looks each view up by id in a fixed order and throws on the
 * first one missing. The public constructor lets a caller build a binding from views it already
 * holds, with no lookup at all.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Views of deals_limit_dialog.xml.
 */
public final class DealsLimitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnDeals;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and unchecked: it stores each argument as given and, unlike bind, does no lookup or
   * null test.
   */
  public DealsLimitDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull LinearLayout btnDeals, @NonNull MaterialButton btnPremium, @NonNull TextView tvDeals, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeals = btnDeals;
    this.btnPremium = btnPremium;
    this.tvDeals = tvDeals;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsLimitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the new root, so attaching is done
    // afterwards by hand. In that case parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.deals_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_limit_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsLimitDialogBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress. For example, if btnPremium is missing, btnClose
    // and btnDeals are found, id is R.id.btnPremium when the break leaves the block, and the
    // message names that id.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeals;
      LinearLayout btnDeals = ViewBindings.findChildViewById(rootView, id);
      if (btnDeals == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      MaterialButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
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

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DealsLimitDialogBinding((FrameLayout) rootView, btnClose, btnDeals, btnPremium, tvDeals, tvDescription, tvTitle);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
