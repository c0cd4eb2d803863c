/*
 * Wraps the LinearLayout root of the ie_map layout and five named views under it, so callers read
 * them as fields instead of calling findViewById. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks each child id up in turn and creates the binding through the
 * private constructor. bind can also take a root inflated elsewhere, as long as it is a
 * LinearLayout.
 */
package databinding;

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
 * Views of ie_map.xml that the code reads.
 */
public final class IEMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView worldTitle;

  @NonNull
  public final View continentInfo;

  @NonNull
  public final View worldInfo;

  @NonNull
  public final View map;

  @NonNull
  public final View mapContainer;

  /**
   * Private, so every instance comes from bind after all five lookups returned views.
   */
  private IEMapBinding(@NonNull LinearLayout rootView, @NonNull TextView worldTitle, @NonNull View continentInfo, @NonNull View worldInfo, @NonNull View map, @NonNull View mapContainer) {
    this.rootView = rootView;
    this.worldTitle = worldTitle;
    this.continentInfo = continentInfo;
    this.worldInfo = worldInfo;
    this.map = map;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IEMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IEMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add below happens only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ie_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_map.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IEMapBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so the throw after the block names the first view
    // that came back null. If only continentInfo is absent, the message ends in a name of the form
    // package:id/continentInfo. The initial 0 is overwritten before any break can reach the throw.
    int id = 0;
    missingId: {
      id = R.id.worldTitle;
      TextView worldTitle = ViewBindings.findChildViewById(rootView, id);
      if (worldTitle == null) {
        break missingId;
      }

      id = R.id.continentInfo;
      View continentInfo = ViewBindings.findChildViewById(rootView, id);
      if (continentInfo == null) {
        break missingId;
      }

      id = R.id.worldInfo;
      View worldInfo = ViewBindings.findChildViewById(rootView, id);
      if (worldInfo == null) {
        break missingId;
      }

      id = R.id.map;
      View map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      View mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IEMapBinding((LinearLayout) rootView, worldTitle, continentInfo, worldInfo, map, mapContainer);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
