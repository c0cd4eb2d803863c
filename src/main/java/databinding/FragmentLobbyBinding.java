/*
 * Inflates or wraps the fragment_lobby layout and resolves its welcomeContainer and progressView
 * children once, so callers read them as fields. bind does the lookups in order and either returns
 * a complete binding or throws, so a binding never holds a null view.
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
 * Views of fragment_lobby.xml that the code reads.
 */
public final class FragmentLobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View welcomeContainer;

  @NonNull
  public final ProgressBar progressView;

  private FragmentLobbyBinding(@NonNull LinearLayout rootView, @NonNull View welcomeContainer, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.welcomeContainer = welcomeContainer;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of fragment_lobby.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FragmentLobbyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each break follows an assignment, so the message
    // never reports 0.
    int id = 0;
    missingId: {
      id = R.id.welcomeContainer;
      View welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The generic lookup casts on assignment, so a progressView id on a non-ProgressBar view
      // throws ClassCastException rather than breaking.
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new FragmentLobbyBinding((LinearLayout) rootView, welcomeContainer, progressView);
    }
    // Reached only by break; e.g. welcomeContainer found but progressView missing leaves id at the
    // progressView id, which the message names.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
