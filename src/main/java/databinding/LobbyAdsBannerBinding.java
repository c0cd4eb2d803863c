/*
 * Wraps the lobby_ads_banner layout, a LinearLayout root holding one NativeBannerView. inflate
 * builds the tree, and bind finds nativeView and creates the binding.
 */
package databinding;

import ads.NativeBannerView;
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
 * Views of lobby_ads_banner.xml that the code reads.
 */
public final class LobbyAdsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeBannerView nativeView;

  private LobbyAdsBannerBinding(@NonNull LinearLayout rootView, @NonNull NativeBannerView nativeView) {
    this.rootView = rootView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; with attachToParent true the view is added to it
    // afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.lobby_ads_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of lobby_ads_banner.xml; a missing one fails with the name of its id. */
  @NonNull
  public static LobbyAdsBannerBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. A null result throws at once with a name of the form
    // package:id/nativeView, and a view of another class fails the generic cast on assignment.
    int id = R.id.nativeView;
    NativeBannerView nativeView = ViewBindings.findChildViewById(rootView, id);
    if (nativeView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root cast fails for anything other than a LinearLayout.
    return new LobbyAdsBannerBinding((LinearLayout) rootView, nativeView);
  }
}
