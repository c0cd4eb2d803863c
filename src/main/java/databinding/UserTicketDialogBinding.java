package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
  public final View grGetPremium;

  private UserTicketDialogBinding(@NonNull LinearLayout rootView, @NonNull View grGetPremium) {
    this.rootView = rootView;
    this.grGetPremium = grGetPremium;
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
    View root = inflater.inflate(R.layout.user_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of user_ticket_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static UserTicketDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.grGetPremium;
      View grGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (grGetPremium == null) {
        break missingId;
      }

      return new UserTicketDialogBinding((LinearLayout) rootView, grGetPremium);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
