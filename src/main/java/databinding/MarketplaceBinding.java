/*
 * Binds marketplace.xml, whose LinearLayout root must contain an ImageView with id imageView. bind
 * checks that single view and builds the binding through the private constructor; both inflate
 * overloads route through bind.
 */
package databinding;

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
 * Views of marketplace.xml that the code reads.
 */
public final class MarketplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private MarketplaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of marketplace.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketplaceBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.imageView;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of reaching the message below.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires marketplace.xml's root to be a LinearLayout.
      return new MarketplaceBinding((LinearLayout) rootView, imageView);
    }
    // With only one lookup, id here can only be R.id.imageView.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
