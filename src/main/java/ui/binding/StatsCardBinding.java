/*
 * Binds the stats_card layout: a LinearLayout root, a nested LinearLayout llStats and an ImageView
 * expandIcon. inflate builds the tree and calls bind, which looks up llStats before expandIcon.
 * bind throws naming the first absent id, so a returned binding has both fields set.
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
 * Views of stats_card.xml that the code reads.
 */
public final class StatsCardBinding implements ViewBinding {
  /**
   * Root of the card; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Private, reached only from bind after both lookups succeed.
   */
  private StatsCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStats, @NonNull ImageView expandIcon) {
    this.rootView = rootView;
    this.llStats = llStats;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the card root that bind expects; the
    // optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.stats_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of stats_card.xml; a missing one fails with the name of its id. */
  @NonNull
  public static StatsCardBinding bind(@NonNull View rootView) {
    int id = 0;
    // Each break leaves id at the lookup that failed. For example, id is R.id.expandIcon when
    // llStats was found but the icon was not.
    missingId: {
      id = R.id.llStats;
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      return new StatsCardBinding((LinearLayout) rootView, llStats, expandIcon);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
