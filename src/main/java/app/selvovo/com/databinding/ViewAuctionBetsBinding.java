/*
 * Binds view_auction_bets, a ConstraintLayout root holding a place-bet button and three text
 * views. bind looks the views up in field order and throws naming the first missing id. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then call bind.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of view_auction_bets.xml that the code reads.
 */
public final class ViewAuctionBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPlaceBet;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView tvHasHold;

  private ViewAuctionBetsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPlaceBet, @NonNull TextView tertiaryText, @NonNull TextView primaryText, @NonNull TextView tvHasHold) {
    this.rootView = rootView;
    this.btnPlaceBet = btnPlaceBet;
    this.tertiaryText = tertiaryText;
    this.primaryText = primaryText;
    this.tvHasHold = tvHasHold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuctionBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuctionBetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_auction_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of view_auction_bets.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ViewAuctionBetsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw names the missing view; 0 is never reported,
    // because each break follows an assignment.
    int id = 0;
    // A failed lookup breaks to the throw after this block; finishing the block means all four
    // views exist.
    missingId: {
      id = R.id.btnPlaceBet;
      MaterialButton btnPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceBet == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvHasHold;
      TextView tvHasHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHasHold == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewAuctionBetsBinding((ConstraintLayout) rootView, btnPlaceBet, tertiaryText, primaryText, tvHasHold);
    }
    // For example, with no tvHasHold in the layout, id still holds R.id.tvHasHold and the message
    // gives its resource name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
