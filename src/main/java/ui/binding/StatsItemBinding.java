/*
 * Binds the stats_item layout: a LinearLayout root with a generic View fStats, a LinearLayout
 * llPoints and an ImageView ivArrow. inflate and bind share one path: the tree is inflated
 * unattached and optionally added to a parent. bind then looks up the three ids in order and
 * throws naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of stats_item.xml that the code reads.
 */
public final class StatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any widget type with this id satisfies bind's lookup without a cast
   * failure.
   */
  @NonNull
  public final View fStats;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Private; only bind constructs it, after all three lookups returned non-null.
   */
  private StatsItemBinding(@NonNull LinearLayout rootView, @NonNull View fStats, @NonNull LinearLayout llPoints, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.fStats = fStats;
    this.llPoints = llPoints;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the item root itself. parent contributes only layout
    // params unless attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of stats_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    int id = 0;
    // A failed lookup breaks out with id still set. So for a layout lacking llPoints, the message
    // names llPoints and ivArrow is never searched.
    missingId: {
      id = R.id.fStats;
      View fStats = ViewBindings.findChildViewById(rootView, id);
      if (fStats == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StatsItemBinding((LinearLayout) rootView, fStats, llPoints, ivArrow);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
