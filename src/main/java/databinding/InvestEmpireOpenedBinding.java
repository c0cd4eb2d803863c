/*
 * Binds a FrameLayout dialog root with a close image, a continent image, a LockView, a title, a
 * description and two buttons. Only bind is offered, so callers must inflate the layout
 * themselves. bind checks the seven ids in a fixed order and creates the binding through the
 * private constructor only when all were found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
import app.selvovo.com.presentation.dordevo.map.opened.LockView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the dialog shown once a continent has opened (ie_opened_continent_dialog).
 */
public final class InvestEmpireOpenedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView continentImage;

  @NonNull
  public final LockView lockView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton showButton;

  @NonNull
  public final MaterialButton respinButton;

  /**
   * Private, so every instance carries the seven views that bind found.
   */
  private InvestEmpireOpenedBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView continentImage, @NonNull LockView lockView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull MaterialButton showButton, @NonNull MaterialButton respinButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continentImage = continentImage;
    this.lockView = lockView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.showButton = showButton;
    this.respinButton = respinButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Looks up every view of ie_opened_continent_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InvestEmpireOpenedBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only by the throw. For example, a layout lacking just
    // respinButton passes six checks, then breaks with this id, so the message names respinButton.
    int id = 0;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continentImage;
      ImageView continentImage = ViewBindings.findChildViewById(rootView, id);
      if (continentImage == null) {
        break missingId;
      }

      id = R.id.lockView;
      // The generic lookup casts to LockView at this assignment, so a view of another class throws
      // ClassCastException here instead of yielding null.
      LockView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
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

      id = R.id.showButton;
      MaterialButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.respinButton;
      MaterialButton respinButton = ViewBindings.findChildViewById(rootView, id);
      if (respinButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the root cast fails if the root is not a
      // FrameLayout.
      return new InvestEmpireOpenedBinding((FrameLayout) rootView, closeButton, continentImage, lockView, titleText, descriptionText, showButton, respinButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
