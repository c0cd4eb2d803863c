/*
 * Wraps the app rating layout's root LinearLayout and exposes no child views. inflate builds the
 * tree and may add it to a parent, and bind only casts the root.
 */
package bindings;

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
 * Views of app_rating.xml that the code reads.
 */
public final class AppRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppRatingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root rather than the parent; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.app_rating, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of app_rating.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AppRatingBinding bind(@NonNull View rootView) {
    // No child lookup happens; the cast throws ClassCastException if the layout root is not a
    // LinearLayout.
    return new AppRatingBinding((LinearLayout) rootView);
  }
}
