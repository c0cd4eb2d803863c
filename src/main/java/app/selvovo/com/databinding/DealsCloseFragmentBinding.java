/*
 * Binds a layout with a FrameLayout root holding an ad container, back button, toolbar title, a
 * panel, a FrameLayout slot and an included part wrapped in OrderTpslBinding. inflate builds the
 * tree and calls bind. bind resolves the ids one at a time, and for the included part it passes
 * the found view to OrderTpslBinding.bind before moving on.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import ui.binding.OrderTpslBinding;

/**
 * Views of deals_close_fragment.xml.
 */
public final class DealsCloseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Built by OrderTpslBinding.bind from the view found under dealsCloseLayout.
   */
  @NonNull
  public final OrderTpslBinding orderTpsl;

  @NonNull
  public final LinearLayout fPanel;

  /**
   * Filled from the view with id nativeSlot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Public, so code outside bind can assemble an instance from views it already holds. Nothing
   * here checks those views for null.
   */
  public DealsCloseFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsBlock, @NonNull ImageButton btnBack, @NonNull OrderTpslBinding orderTpsl, @NonNull LinearLayout fPanel, @NonNull FrameLayout root, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnBack = btnBack;
    this.orderTpsl = orderTpsl;
    this.fPanel = fPanel;
    this.root = root;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsCloseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsCloseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params. Attaching is done below and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.deals_close_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_close_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsCloseFragmentBinding bind(@NonNull View rootView) {
    // If fPanel is missing, id is left at R.id.fPanel, and OrderTpslBinding.bind has already run
    // on the included view by then.
    int id = 0;
    missingId: {
      id = R.id.adsBlock;
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dealsCloseLayout;
      View orderTpslView = ViewBindings.findChildViewById(rootView, id);
      if (orderTpslView == null) {
        break missingId;
      }
      // Runs only after the null check above, so it never receives a null view. Any exception it
      // throws leaves this method directly instead of going through the missing-id message.
      OrderTpslBinding orderTpsl = OrderTpslBinding.bind(orderTpslView);

      id = R.id.fPanel;
      LinearLayout fPanel = ViewBindings.findChildViewById(rootView, id);
      if (fPanel == null) {
        break missingId;
      }

      id = R.id.nativeSlot;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DealsCloseFragmentBinding((FrameLayout) rootView, adsBlock, btnBack, orderTpsl, fPanel, root, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
