/*
 * Holds typed references to the five views of a locked dialog under a FrameLayout root: a close
 * image, title, description and open texts, and an open button. The class has no inflate method
 * and its constructor is private. The only way in is bind, with a view tree the caller has already
 * inflated from the matching layout. bind looks the ids up in field order and throws at the first
 * one it cannot find.
 */
package ui.binding;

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
 * Views of the locked-continent dialog (ie_locked_continent_dialog).
 */
public final class DordeVoLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final MaterialButton openButton;

  /**
   * Private, so every instance goes through bind's null checks.
   */
  private DordeVoLockBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView openText, @NonNull MaterialButton openButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.openText = openText;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Looks up every view of ie_locked_continent_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DordeVoLockBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the failing id.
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

      id = R.id.openText;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.openButton;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even when all
      // five children were found.
      return new DordeVoLockBinding((FrameLayout) rootView, closeButton, titleText, descriptionText, openText, openButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
