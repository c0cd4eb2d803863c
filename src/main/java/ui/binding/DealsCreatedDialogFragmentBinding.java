/*
 * Gives code typed access to twelve child views and the LinearLayout root of one dialog layout.
 * Because the constructor is private, instances come only from bind, reached directly or through
 * inflate. bind looks the views up by id in a fixed order and throws on the first one it cannot
 * find. getRoot returns the view that was passed to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of deals_created_dialog_fragment.xml that the code reads.
 */
public final class DealsCreatedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView openedDate;

  @NonNull
  public final TextView openedRate;

  @NonNull
  public final TextView multiplier;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as TextView. If the layout declares a view class that is not a TextView under this id,
   * the assignment in bind fails with ClassCastException, because the generic lookup is cast at
   * that point.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument unchanged, and
   * bind has already checked every one of them for null.
   */
  private DealsCreatedDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView volumeLabel, @NonNull TextView volume, @NonNull TextView openedDate, @NonNull TextView openedRate, @NonNull TextView multiplier, @NonNull TextView amount, @NonNull LinearLayout contentLayout, @NonNull TextView title, @NonNull TextView okButton, @NonNull ImageView closeButton, @NonNull TextView description, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.volumeLabel = volumeLabel;
    this.volume = volume;
    this.openedDate = openedDate;
    this.openedRate = openedRate;
    this.multiplier = multiplier;
    this.amount = amount;
    this.contentLayout = contentLayout;
    this.title = title;
    this.okButton = okButton;
    this.closeButton = closeButton;
    this.description = description;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsCreatedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsCreatedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that the returned view is the new root and not parent. A true
    // attachToParent then adds it by hand, and needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.deals_created_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_created_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsCreatedDialogFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw after the block names exactly the view that
    // was missing. For example, if okButton is absent, the first eight lookups succeed, id stays
    // at R.id.okButton, and closeButton, description and tvDescription are never tried.
    int id = 0;
    missingId: {
      id = R.id.volumeLabel;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.openedDate;
      TextView openedDate = ViewBindings.findChildViewById(rootView, id);
      if (openedDate == null) {
        break missingId;
      }

      id = R.id.openedRate;
      TextView openedRate = ViewBindings.findChildViewById(rootView, id);
      if (openedRate == null) {
        break missingId;
      }

      id = R.id.multiplier;
      TextView multiplier = ViewBindings.findChildViewById(rootView, id);
      if (multiplier == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout. This is checked only
      // after all twelve lookups succeed.
      return new DealsCreatedDialogFragmentBinding((LinearLayout) rootView, volumeLabel, volume, openedDate, openedRate, multiplier, amount, contentLayout, title, okButton, closeButton, description, tvDescription);
    }
    // Only a break reaches this line. The resource name of id, not its number, goes into the
    // message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
