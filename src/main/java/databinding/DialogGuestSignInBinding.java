/*
 * Binds dialog_guest_sign_in: a LinearLayout root with a title, two TextViews bYes and bNo, and a
 * close view of plain View type. bind finds the four ids in that order among the root's children
 * and returns the binding only when all of them exist. inflate feeds bind a freshly inflated root.
 */
package databinding;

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

/**
 * Views of dialog_guest_sign_in.xml that the code reads.
 */
public final class DialogGuestSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView bYes;

  @NonNull
  public final TextView bNo;

  /**
   * Typed as View, so any widget may carry this id, and only View methods are available on it.
   */
  @NonNull
  public final View bClose;

  private DialogGuestSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView bYes, @NonNull TextView bNo, @NonNull View bClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.bYes = bYes;
    this.bNo = bNo;
    this.bClose = bClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guest_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of dialog_guest_sign_in.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DialogGuestSignInBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so the throw below can name the one that failed.
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.bYes;
      TextView bYes = ViewBindings.findChildViewById(rootView, id);
      if (bYes == null) {
        break missingId;
      }

      id = R.id.bNo;
      TextView bNo = ViewBindings.findChildViewById(rootView, id);
      if (bNo == null) {
        break missingId;
      }

      id = R.id.bClose;
      View bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      return new DialogGuestSignInBinding((LinearLayout) rootView, tvTitle, bYes, bNo, bClose);
    }
    // With tvTitle and bYes present but bNo absent, control jumps here with id equal to R.id.bNo,
    // and bClose is never searched.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
