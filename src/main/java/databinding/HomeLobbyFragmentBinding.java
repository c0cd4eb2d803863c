/*
 * Wraps the home_lobby_fragment layout, whose root is a NestedScrollView rather than a
 * LinearLayout, and keeps no child views. Both inflate overloads end in bind, so getRoot returns
 * that scroll view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of home_lobby_fragment.xml that the code reads.
 */
public final class HomeLobbyFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private HomeLobbyFragmentBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLobbyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLobbyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachment is done by addView and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_lobby_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home_lobby_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeLobbyFragmentBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException; no children are looked up.
    return new HomeLobbyFragmentBinding((NestedScrollView) rootView);
  }
}
