package ui.binding;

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
 * Views of home_fragment.xml that the code reads.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomNavBorder;

  @NonNull
  public final View bottomNavBinding;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull View bottomNavBorder, @NonNull View bottomNavBinding) {
    this.rootView = rootView;
    this.bottomNavBorder = bottomNavBorder;
    this.bottomNavBinding = bottomNavBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.bottomNavBorder;
      View bottomNavBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBorder == null) {
        break missingId;
      }

      id = R.id.bottomNavBinding;
      View bottomNavBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBinding == null) {
        break missingId;
      }

      return new HomeFragmentBinding((LinearLayout) rootView, bottomNavBorder, bottomNavBinding);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
