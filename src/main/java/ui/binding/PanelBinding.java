package ui.binding;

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
 * Views of panel.xml that the code reads.
 */
public final class PanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvLowRate;

  @NonNull
  public final TextView tvHighRate;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvVideoReward;

  private PanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurrency, @NonNull TextView tvRate, @NonNull TextView tvLowRate, @NonNull TextView tvHighRate, @NonNull TextView tvChangePercent, @NonNull TextView tvVideoReward) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvRate = tvRate;
    this.tvLowRate = tvLowRate;
    this.tvHighRate = tvHighRate;
    this.tvChangePercent = tvChangePercent;
    this.tvVideoReward = tvVideoReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of panel.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvLowRate;
      TextView tvLowRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRate == null) {
        break missingId;
      }

      id = R.id.tvHighRate;
      TextView tvHighRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRate == null) {
        break missingId;
      }

      id = R.id.tvChangePercent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tvVideoReward;
      TextView tvVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReward == null) {
        break missingId;
      }

      return new PanelBinding((LinearLayout) rootView, ivCurrency, tvRate, tvLowRate, tvHighRate, tvChangePercent, tvVideoReward);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
