package app.selvovo.chart;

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
 * Views of trading_fragment.xml that the code reads.
 */
public final class TradingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View typeSelector;

  @NonNull
  public final View tournamentAdsBlock;

  @NonNull
  public final View adsBlock;

  @NonNull
  public final View panel;

  private TradingFragmentBinding(@NonNull LinearLayout rootView, @NonNull View typeSelector, @NonNull View tournamentAdsBlock, @NonNull View adsBlock, @NonNull View panel) {
    this.rootView = rootView;
    this.typeSelector = typeSelector;
    this.tournamentAdsBlock = tournamentAdsBlock;
    this.adsBlock = adsBlock;
    this.panel = panel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trading_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TradingFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.typeSelector;
      View typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = R.id.tournamentAdsBlock;
      View tournamentAdsBlock = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAdsBlock == null) {
        break missingId;
      }

      id = R.id.adsBlock;
      View adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      return new TradingFragmentBinding((LinearLayout) rootView, typeSelector, tournamentAdsBlock, adsBlock, panel);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
