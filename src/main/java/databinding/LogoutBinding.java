/*
 * Inflates or binds logout.xml and keeps its LinearLayout root with the loading ProgressBar and
 * the view with id enabled. Both inflate overloads end in bind, which finds each view by id and
 * passes them to the private constructor, so a LogoutBinding exists only once every view has been
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of logout.xml that the code reads.
 */
public final class LogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View enabled;

  private LogoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading, @NonNull View enabled) {
    this.rootView = rootView;
    this.loading = loading;
    this.enabled = enabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use the parent's layout params, while false stops the
    // inflater from attaching the view. The root is added below only when attachToParent is true,
    // and in that case parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of logout.xml; a missing one fails with the name of its id. */
  @NonNull
  public static LogoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always holds the id of the lookup that is
    // currently running.
    int id = 0;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.enabled;
      View enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      return new LogoutBinding((LinearLayout) rootView, loading, enabled);
    }
    // Reached only through a break, with id still holding the id that failed; for example, when
    // loading is found but enabled is not, the message names R.id.enabled.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
