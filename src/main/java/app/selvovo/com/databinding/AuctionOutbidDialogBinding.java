/*
 * Binds the outbid dialog's layout: a FrameLayout root, a bet-again button, a close image and a
 * title text. inflate always inflates the layout detached and passes the root to bind. bind looks
 * up the three ids in order and throws on the first one that is missing.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of auction_outbid_dialog.xml that the code reads.
 */
public final class AuctionOutbidDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton betMoreButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView outbidText;

  /**
   * Public and unchecked, so a direct caller must supply non-null views; only bind guarantees
   * that.
   */
  public AuctionOutbidDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton betMoreButton, @NonNull ImageView closeButton, @NonNull TextView outbidText) {
    this.rootView = rootView;
    this.betMoreButton = betMoreButton;
    this.closeButton = closeButton;
    this.outbidText = outbidText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionOutbidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionOutbidDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when asked, after inflation; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.auction_outbid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of auction_outbid_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AuctionOutbidDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    // id keeps the last id tried, so a break leaves it naming the missing view for the exception;
    // if tvTitle is absent, the message names tvTitle.
    missingId: {
      // The field names differ from the ids: btnBetAgain fills betMoreButton, btnClose fills
      // closeButton, and tvTitle fills outbidText.
      id = R.id.btnBetAgain;
      MaterialButton betMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (betMoreButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView outbidText = ViewBindings.findChildViewById(rootView, id);
      if (outbidText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new AuctionOutbidDialogBinding((FrameLayout) rootView, betMoreButton, closeButton, outbidText);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
