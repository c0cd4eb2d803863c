/*
 * Wraps the fragment_web_page layout around its LinearLayout root and exposes no child views. The
 * three-argument inflate inflates, optionally attaches and passes the root to bind.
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
 * Views of fragment_web_page.xml that the code reads.
 */
public final class FragmentWebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWebPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields parent-based layout params but no attachment; addView does
    // that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of fragment_web_page.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FragmentWebPageBinding bind(@NonNull View rootView) {
    // Just casts and wraps; another root type throws ClassCastException.
    return new FragmentWebPageBinding((LinearLayout) rootView);
  }
}
