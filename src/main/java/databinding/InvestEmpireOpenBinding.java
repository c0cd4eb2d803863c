/*
 * Binds a FrameLayout dialog root with a close image, a title, a description and an action button.
 * There is no inflate method, so callers inflate the layout themselves and pass its root to bind.
 * bind looks the four ids up in order and only then creates the binding through the private
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the dialog that offers to open a continent (ie_open_continent_dialog).
 */
public final class InvestEmpireOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Private, so every instance holds views that bind found non-null.
   */
  private InvestEmpireOpenBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Looks up every view of ie_open_continent_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InvestEmpireOpenBinding bind(@NonNull View rootView) {
    // Tracks the id under search. If closeButton and titleText exist but descriptionText does not,
    // the block breaks there, actionButton is never searched, and the message ends in
    // id/descriptionText.
    int id = 0;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new InvestEmpireOpenBinding((FrameLayout) rootView, closeButton, titleText, descriptionText, actionButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
