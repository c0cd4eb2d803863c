/*
 * Wraps the rating host layout, whose LinearLayout root holds a ViewPager2 found under R.id.pager.
 * inflate creates the view tree, and bind builds the binding from a tree that already exists.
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
import androidx.viewpager2.widget.ViewPager2;
import app.selvovo.com.R;

/**
 * Views of rating_host.xml that the code reads.
 */
public final class RatingHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  private RatingHostBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for the root's layout params; the
    // root is added afterwards only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.rating_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of rating_host.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RatingHostBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so leaving the labeled block names exactly the view that was not
    // found; the cast of the root throws ClassCastException if it is not a LinearLayout.
    int id = 0;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new RatingHostBinding((LinearLayout) rootView, pager);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
