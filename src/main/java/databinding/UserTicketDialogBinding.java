/*
 * Gives typed access to user_ticket_dialog's close image, premium button, grGetPremium, and its
 * premium, text and title texts. inflate builds the tree, bind finds the six views in the order
 * the constructor takes them, and the private constructor stores them; getRoot returns the outer
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of user_ticket_dialog.xml that the code reads.
 */
public final class UserTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A MaterialButton, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final MaterialButton btnGetPremium;

  /**
   * Plain View: bind accepts any view type with this id, and callers must cast to use more than
   * View's methods.
   */
  @NonNull
  public final View grGetPremium;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates an instance, after its six lookups succeed.
   */
  private UserTicketDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnGetPremium, @NonNull View grGetPremium, @NonNull TextView tvPremium,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGetPremium = btnGetPremium;
    this.grGetPremium = grGetPremium;
    this.tvPremium = tvPremium;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, returning the layout root either way;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.user_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of user_ticket_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static UserTicketDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception reports the first of the six ids not found.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      // The found view is cast to MaterialButton; a plain Button with this id throws
      // ClassCastException.
      MaterialButton btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.grGetPremium;
      View grGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (grGetPremium == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new UserTicketDialogBinding((LinearLayout) rootView, btnClose, btnGetPremium, grGetPremium, tvPremium,
          tvText, tvTitle);
    }
    // The name comes from the root's resources, so the message identifies the id by name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
