/*
 * Gives typed access to the EditText of name_input.xml inside its LinearLayout root. inflate()
 * builds the tree, and bind() finds the one field by id, throwing a NullPointerException that
 * names it when it is absent.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of name_input.xml that the code reads.
 */
public final class NameInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  private NameInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root itself. A true attachToParent adds it here and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of name_input.xml; a missing one fails with the name of its id. */
  @NonNull
  public static NameInputBinding bind(@NonNull View rootView) {
    // Uses the same break-out pattern as the multi-view bindings. With a single lookup, the only
    // id the error can name is R.id.etName.
    int id = 0;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new NameInputBinding((LinearLayout) rootView, etName);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
