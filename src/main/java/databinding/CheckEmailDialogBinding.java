/*
 * Gives typed access to the title, description, close button and close icon of the check email
 * dialog layout. Either inflate overload inflates the layout and calls bind. bind checks the four
 * ids in order and returns a holder whose fields are fixed for its lifetime.
 */
package databinding;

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
import com.google.android.material.button.MaterialButton;

/**
 * Views of check_email_dialog.xml that the code reads.
 */
public final class CheckEmailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Private, and bind is the only caller, so every field is non-null once an instance exists.
   */
  private CheckEmailDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView,
      @NonNull TextView descriptionView, @NonNull MaterialButton closeButton, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckEmailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does that only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.check_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of check_email_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CheckEmailDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below names the failing view. If closeButton is
    // absent, titleView and descriptionView were already found and id holds R.id.closeButton.
    int id = 0;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      // rootView is cast to FrameLayout; a different root type fails here with ClassCastException.
      return new CheckEmailDialogBinding((FrameLayout) rootView, titleView, descriptionView, closeButton, closeIcon);
    }
    // Reached only by a break, never after the successful return above.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
