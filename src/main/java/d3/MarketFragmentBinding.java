/*
 * Binds market_fragment.xml: bind finds rayAnimation, then lobbyAdsBanner, below the root
 * LinearLayout and keeps both as plain View fields, throwing before construction if either is
 * absent.
 */
package d3;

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
 * Views of market_fragment.xml that the code reads.
 */
public final class MarketFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rayAnimation;

  @NonNull
  public final View lobbyAdsBanner;

  private MarketFragmentBinding(@NonNull LinearLayout rootView, @NonNull View rayAnimation, @NonNull View lobbyAdsBanner) {
    this.rootView = rootView;
    this.rayAnimation = rayAnimation;
    this.lobbyAdsBanner = lobbyAdsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, comes back because attachToRoot is false; a given parent
    // only sets the root's layout params.
    View root = inflater.inflate(R.layout.market_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of market_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break out of missingId leaves the id of the view that was not
    // found.
    int id = 0;
    missingId: {
      id = R.id.rayAnimation;
      // findChildViewById searches below rootView, so the root itself never matches an id.
      View rayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rayAnimation == null) {
        break missingId;
      }

      id = R.id.lobbyAdsBanner;
      View lobbyAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (lobbyAdsBanner == null) {
        break missingId;
      }

      return new MarketFragmentBinding((LinearLayout) rootView, rayAnimation, lobbyAdsBanner);
    }
    // getResourceName turns the int id into its package:type/name form; for example a missing
    // rayAnimation gives a message ending in id/rayAnimation.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
