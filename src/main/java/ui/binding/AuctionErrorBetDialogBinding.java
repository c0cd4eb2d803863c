/*
 * Binds the root FrameLayout and three children of auction_error_bet_dialog, exposing them under
 * field names that differ from their layout ids. bind looks up btnClose, tvDescription and tvTitle
 * in that order. The constructor then stores them as actionButton, subtitleText and titleText.
 * Both inflate overloads route through bind, so a caller gets all three views or an exception
 * naming the first id not found.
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

/**
 * Views of auction_error_bet_dialog.xml, under the names BetErrorDialogFragment reads.
 */
public final class AuctionErrorBetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** btnClose: the dialog's one button, which closes it. */
  @NonNull
  public final ImageView actionButton;

  /** tvDescription. */
  @NonNull
  public final TextView subtitleText;

  /** tvTitle. */
  @NonNull
  public final TextView titleText;

  /**
   * Parameters keep the layout id names and these assignments are the only place they turn into
   * field names; tvDescription and tvTitle are both TextViews, so swapping them in the bind call
   * would still compile.
   */
  public AuctionErrorBetDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButton = btnClose;
    this.subtitleText = tvDescription;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionErrorBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionErrorBetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root comes back for bind; attaching with a null parent would
    // fail on addView.
    View root = inflater.inflate(R.layout.auction_error_bet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of auction_error_bet_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AuctionErrorBetDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if tvDescription is absent, id is R.id.tvDescription when
    // the block is left and tvTitle is not searched.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new AuctionErrorBetDialogBinding((FrameLayout) rootView, btnClose, tvDescription, tvTitle);
    }
    // getResourceName turns the id into a readable name such as one ending in id/tvTitle.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
