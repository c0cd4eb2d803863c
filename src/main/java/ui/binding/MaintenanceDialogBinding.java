/*
 * Holds the root LinearLayout of maintenance_dialog.xml together with its confirm button,
 * secondary button and message text. inflate builds the view tree and hands its root to bind. bind
 * finds the three children and calls the private constructor only if all are present, so every
 * instance has each field set. Code that already has the inflated tree can call bind directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of maintenance_dialog.xml that the code reads.
 */
public final class MaintenanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton secondaryButton;

  private MaintenanceDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmButton, @NonNull TextView messageText, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of maintenance_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MaintenanceDialogBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a null result breaks out of the labeled block
    // with that id still set, and the throw below names it; the starting 0 is overwritten before
    // any break can happen.
    int id = 0;
    missingId: {
      id = R.id.confirmButton;
      // findChildViewById searches below the root and gives null when no view there has the id.
      // The result is cast to the declared type, so a view of another class with this id fails
      // with ClassCastException.
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new MaintenanceDialogBinding((LinearLayout) rootView, confirmButton, messageText, secondaryButton);
    }
    // Example: if confirmButton and messageText are found but secondaryButton is not, id equals
    // R.id.secondaryButton here. The message then ends with that id's full resource name, in the
    // form package:id/secondaryButton.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
