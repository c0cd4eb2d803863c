/*
 * Binds the root FrameLayout of auction_success_bet_dialog and two children: the btnClose
 * ImageView, exposed as imageViewClose, and the tvTitle TextView, exposed as textViewTitle. Each
 * inflate overload produces the root and passes it to bind. bind looks up the two ids in order and
 * builds the binding only when both exist.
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
 * Views of auction_success_bet_dialog.xml.
 */
public final class AuctionSuccessBetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters carry the id names; the assignments rename them to the public fields.
   */
  public AuctionSuccessBetDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewClose = btnClose;
    this.textViewTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionSuccessBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionSuccessBetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back rather than the parent.
    View root = inflater.inflate(R.layout.auction_success_bet_dialog, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of auction_success_bet_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AuctionSuccessBetDialogBinding bind(@NonNull View rootView) {
    // If btnClose is absent, id stays R.id.btnClose and tvTitle is never searched.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new AuctionSuccessBetDialogBinding((FrameLayout) rootView, btnClose, tvTitle);
    }
    // Names the id still held in id, the first one that was not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
