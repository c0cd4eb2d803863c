/*
 * Binds auction_bet_dialog.xml: bind resolves six views below the FrameLayout root in a fixed
 * order (close button, set-bet button, amount field, progress view, bet text, step-size text) and
 * keeps them in final fields, failing on the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.selvovo.com.presentation.view.AppEditText;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of auction_bet_dialog.xml that the code reads.
 */
public final class AuctionBetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton btnSetBet;

  @NonNull
  public final AppEditText etAmount;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvStepSize;

  /**
   * Public; the arguments follow the same order as bind's lookups.
   */
  public AuctionBetDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull MaterialButton btnSetBet, @NonNull AppEditText etAmount, @NonNull LoadingView progressBar, @NonNull TextView tvBet, @NonNull TextView tvStepSize) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.btnSetBet = btnSetBet;
    this.etAmount = etAmount;
    this.progressBar = progressBar;
    this.tvBet = tvBet;
    this.tvStepSize = tvStepSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionBetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the parent, when given, only provides
    // matching layout params.
    View root = inflater.inflate(R.layout.auction_bet_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of auction_bet_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AuctionBetDialogBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so the throw after the block names the view that stopped the
    // search.
    int id = 0;
    missingId: {
      // The field is called closeButton, but its id is btnClose.
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnSetBet;
      MaterialButton btnSetBet = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBet == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment, not with the missing-view message.
      AppEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvStepSize;
      TextView tvStepSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSize == null) {
        // Example: five views found but tvStepSize absent leaves id at R.id.tvStepSize, and the
        // message ends in its resource name.
        break missingId;
      }

      return new AuctionBetDialogBinding((FrameLayout) rootView, closeButton, btnSetBet, etAmount, progressBar, tvBet, tvStepSize);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
