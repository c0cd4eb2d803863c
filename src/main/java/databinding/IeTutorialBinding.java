/*
 * Wraps the LinearLayout root of the ie_tutorial layout and exposes nothing else; inflate builds
 * the tree and bind wraps its root.
 */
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
 * Views of ie_tutorial.xml that the code reads.
 */
public final class IeTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IeTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.ie_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_tutorial.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeTutorialBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only failure is the ClassCastException this cast throws when
    // the root is not a LinearLayout.
    return new IeTutorialBinding((LinearLayout) rootView);
  }
}
