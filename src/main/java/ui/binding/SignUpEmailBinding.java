/*
 * Holds typed references to the LinearLayout root and four child views of the sign_up_email
 * layout, so callers skip repeated id lookups. Both inflate overloads create the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and builds the binding only when
 * all four are present; otherwise it throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding always refers to the same view tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of sign_up_email.xml that the code reads.
 */
public final class SignUpEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared TextView, unlike the other three inputs; bind looks it up with that type too, so any
   * TextView subclass with this id satisfies it.
   */
  @NonNull
  public final TextView etConfirmPassword;

  @NonNull
  public final EditText etName;

  /**
   * Private, so bind is the only way to get an instance, and by then all four views are known to
   * be non-null.
   */
  private SignUpEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull TextView etConfirmPassword, @NonNull EditText etName) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens next, only on request, and a null parent there
    // makes addView throw.
    View root = inflater.inflate(R.layout.sign_up_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of sign_up_email.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SignUpEmailBinding bind(@NonNull View rootView) {
    int id = 0;
    // Each lookup sets id first, so when a break leaves this block, id names the missing view and
    // the later lookups are skipped.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextView etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SignUpEmailBinding((LinearLayout) rootView, etEmail, etPassword, etConfirmPassword, etName);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
