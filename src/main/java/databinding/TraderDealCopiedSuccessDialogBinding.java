/*
 * Gives typed access to the title, two buttons and close image of the
 * trader_deal_copied_success_dialog layout. inflate builds the tree, bind looks the four views up
 * in order, and the private constructor stores them; getRoot returns the outer LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of trader_deal_copied_success_dialog.xml that the code reads.
 */
public final class TraderDealCopiedSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnListDeals;

  @NonNull
  public final Button btnShowMyDeals;

  /**
   * Held as ImageView even though its id starts with btn; bind's lookup casts the view to that
   * type.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Private: instances come only from bind, after all four views have been found.
   */
  private TraderDealCopiedSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull Button btnListDeals, @NonNull Button btnShowMyDeals, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnListDeals = btnListDeals;
    this.btnShowMyDeals = btnShowMyDeals;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderDealCopiedSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderDealCopiedSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.trader_deal_copied_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trader_deal_copied_success_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopiedSuccessDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the thrown message names the view that broke out of the block.
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnListDeals;
      // The lookup's result is cast to Button; a view with this id of another type throws
      // ClassCastException instead of producing the missing-view message.
      Button btnListDeals = ViewBindings.findChildViewById(rootView, id);
      if (btnListDeals == null) {
        break missingId;
      }

      id = R.id.btnShowMyDeals;
      Button btnShowMyDeals = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMyDeals == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new TraderDealCopiedSuccessDialogBinding((LinearLayout) rootView, tvTitle, btnListDeals, btnShowMyDeals, btnClose);
    }
    // Reached only by a break, so id is never 0 here.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
