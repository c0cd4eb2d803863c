package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

  @NonNull
  public final View mapView;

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

  @NonNull
  public final View playerCard;

  private MapFragmentBinding(@NonNull LinearLayout rootView, @NonNull View mapView, @NonNull ImageView ivHand, @NonNull ImageView ivCityHand, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvCityName, @NonNull View playerCard) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.ivHand = ivHand;
    this.ivCityHand = ivCityHand;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvCityName = tvCityName;
    this.playerCard = playerCard;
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

      id = R.id.playerCard;
      View playerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      return new MapFragmentBinding((LinearLayout) rootView, mapView, ivHand, ivCityHand, tvTitle, tvDescription, tvCityName, playerCard);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
