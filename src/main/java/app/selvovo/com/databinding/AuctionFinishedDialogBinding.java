/*
 * Binds the finished-auction dialog's layout: a LinearLayout root, an action button, a close icon,
 * an image, and title and description texts, kept as final fields. inflate always inflates the
 * layout detached and passes its root to bind. bind looks up the five children by id in a fixed
 * order and builds the binding only when all of them exist; otherwise it throws, naming the first
 * id it could not find.
 */
package app.selvovo.com.databinding;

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
 * Views of auction_finished_dialog.xml that the code reads.
 */
public final class AuctionFinishedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private AuctionFinishedDialogBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView closeIcon, @NonNull TextView descriptionText, @NonNull ImageView imageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionFinishedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionFinishedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, and only when asked; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.auction_finished_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of auction_finished_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AuctionFinishedDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view; if closeIcon
    // is absent, for example, id is R.id.closeIcon when the throw runs.
    int id = 0;
    // Each failed lookup breaks straight to the throw below; reaching the return means all five
    // views were found.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with ClassCastException instead of
      // the missing-view error.
      return new AuctionFinishedDialogBinding((LinearLayout) rootView, actionButton, closeIcon, descriptionText, imageView, titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
