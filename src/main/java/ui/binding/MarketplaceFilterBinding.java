/*
 * Binds marketplace_filter.xml, holding its root LinearLayout and one TextView under the id
 * groupPrice. The constructor is private, so an instance comes only from inflate or bind, and bind
 * returns one only after groupPrice is found under the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of marketplace_filter.xml that the code reads.
 */
public final class MarketplaceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupPrice;

  private MarketplaceFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView groupPrice) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of marketplace_filter.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketplaceFilterBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.groupPrice;
      // With a single lookup, any failure here names groupPrice; a view with that id that is not a
      // TextView fails with ClassCastException at this assignment.
      TextView groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root of another class fails here with
      // ClassCastException rather than with the missing-view message.
      return new MarketplaceFilterBinding((LinearLayout) rootView, groupPrice);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
