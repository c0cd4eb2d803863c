/*
 * Binds map_fragment.xml for a map screen. bind requires seven views: the map GMView, two hand
 * ImageViews, three TextViews and the playerCard view. The constructor then fetches fourteen more
 * views with findViewById. The seven required views go through the usual missingId block, while
 * the fourteen extra ones are read straight off the root with no check. playerCard is wrapped in a
 * MapPlayerCardBinding built from that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import app.selvovo.com.presentation.dordevo.map.view.GMView;
import ui.binding.MapPlayerCardBinding;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of map_fragment.xml that the code reads.
 */
public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GMView, while bind looks it up as a plain View; the cast happens in the
   * constructor.
   */
  @NonNull
  public final GMView mapView;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivCityHand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvCityName;

  /**
   * Built in the constructor from the view with id playerCard rather than by a static bind.
   */
  @NonNull
  public final MapPlayerCardBinding playerCard;

  /** The top bar, toolbar, tutorial and continent controls as IEMapFragment reads them. */
  public final ImageView ivMoney;
  public final TextView tvBalance;
  public final ImageView ivCoins;
  public final TextView tvCoins;
  public final TextView tvExp;
  public final View toolbar;
  public final TextView tvToolbarTitle;
  public final View btnBack;
  public final TextView btnOpenLocation;
  public final View ivTutorial;
  public final View btnTutorial;
  public final View btnCity;
  public final ProgressBar pbLoading;
  public final View mapContainer;

  /**
   * mapView and playerCard arrive as View, and the constructor casts and wraps them. A mapView of
   * another type therefore throws ClassCastException when the binding is created, not during
   * lookup.
   */
  private MapFragmentBinding(@NonNull LinearLayout rootView, @NonNull View mapView, @NonNull ImageView ivHand, @NonNull ImageView ivCityHand, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvCityName, @NonNull View playerCard) {
    this.rootView = rootView;
    this.mapView = (GMView) mapView;
    this.ivHand = ivHand;
    this.ivCityHand = ivCityHand;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvCityName = tvCityName;
    this.playerCard = new MapPlayerCardBinding(playerCard);
    // These views come from findViewById on the root, which returns null when an id is absent.
    // Unlike the fields set above, they carry no @NonNull and are not checked, so callers must
    // expect null. A view of the wrong type throws ClassCastException at its assignment.
    this.ivMoney = rootView.findViewById(R.id.ivMoney);
    this.tvBalance = rootView.findViewById(R.id.tvBalance);
    this.ivCoins = rootView.findViewById(R.id.ivCoins);
    this.tvCoins = rootView.findViewById(R.id.tvCoins);
    this.tvExp = rootView.findViewById(R.id.tvExp);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
    this.btnBack = rootView.findViewById(R.id.btnBack);
    this.btnOpenLocation = rootView.findViewById(R.id.btnOpenLocation);
    this.ivTutorial = rootView.findViewById(R.id.ivTutorial);
    this.btnTutorial = rootView.findViewById(R.id.btnTutorial);
    this.btnCity = rootView.findViewById(R.id.btnCity);
    this.pbLoading = rootView.findViewById(R.id.pbLoading);
    this.mapContainer = rootView.findViewById(R.id.mapContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached. When attachToParent
    // is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of map_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The lookup is typed as View rather than GMView, so the type check is deferred to the
      // constructor's cast.
      id = R.id.mapView;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ivCityHand;
      ImageView ivCityHand = ViewBindings.findChildViewById(rootView, id);
      if (ivCityHand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // playerCard is the last required view; once it is found, the constructor runs its unchecked
      // lookups.
      id = R.id.playerCard;
      View playerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The eight arguments match the private constructor's
      // order.
      return new MapFragmentBinding((LinearLayout) rootView, mapView, ivHand, ivCityHand, tvTitle, tvDescription, tvCityName, playerCard);
    }
    // id holds the first required id that was not found; for example, a missing tvCityName, after
    // six views were found, is named here.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
