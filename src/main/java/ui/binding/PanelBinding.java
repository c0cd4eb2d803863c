/*
 * Holds typed references to the fourteen views of the panel layout under a FrameLayout root: ten
 * TextViews, a ConstraintLayout, a ShapeableImageView and two plain Views. inflate creates the
 * tree and hands the root to bind, which checks each id in the order of the fields. bind builds
 * the instance only when all fourteen exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of panel.xml.
 */
public final class PanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so the layout must declare a ConstraintLayout or subclass under
   * this id; otherwise bind's lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnVideoReward;

  @NonNull
  public final ShapeableImageView ivCurrency;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHighRate;

  @NonNull
  public final TextView tvHightRateLabel;

  @NonNull
  public final TextView tvLowRate;

  @NonNull
  public final TextView tvLowRateLabel;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvVideoRewardLabel;

  /**
   * vCurrency and vSelectDealDirection are typed as plain View, so any view class in the layout
   * matches these two ids.
   */
  @NonNull
  public final View vCurrency;

  @NonNull
  public final View vSelectDealDirection;

  public PanelBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout btnVideoReward, @NonNull ShapeableImageView ivCurrency, @NonNull TextView tvChangePercent, @NonNull TextView tvCurrency, @NonNull TextView tvHighRate, @NonNull TextView tvHightRateLabel, @NonNull TextView tvLowRate, @NonNull TextView tvLowRateLabel, @NonNull TextView tvPair, @NonNull TextView tvRate, @NonNull TextView tvVideoReward, @NonNull TextView tvVideoRewardLabel, @NonNull View vCurrency, @NonNull View vSelectDealDirection) {
    this.rootView = rootView;
    this.btnVideoReward = btnVideoReward;
    this.ivCurrency = ivCurrency;
    this.tvChangePercent = tvChangePercent;
    this.tvCurrency = tvCurrency;
    this.tvHighRate = tvHighRate;
    this.tvHightRateLabel = tvHightRateLabel;
    this.tvLowRate = tvLowRate;
    this.tvLowRateLabel = tvLowRateLabel;
    this.tvPair = tvPair;
    this.tvRate = tvRate;
    this.tvVideoReward = tvVideoReward;
    this.tvVideoRewardLabel = tvVideoRewardLabel;
    this.vCurrency = vCurrency;
    this.vSelectDealDirection = vSelectDealDirection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only sets the root's layout params; addView below
    // attaches the root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of panel.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, and a break leaves it set, so the exception names
    // the first missing id in the order below. Example: if the first five views exist but
    // tvHightRateLabel does not, id holds R.id.tvHightRateLabel at the throw.
    int id = 0;
    missingId: {
      id = R.id.btnVideoReward;
      ConstraintLayout btnVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoReward == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      // Assigning to ShapeableImageView throws ClassCastException if the layout puts another view
      // class under this id; only an absent view takes the break.
      ShapeableImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvChangePercent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvHighRate;
      TextView tvHighRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRate == null) {
        break missingId;
      }

      id = R.id.tvHightRateLabel;
      TextView tvHightRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHightRateLabel == null) {
        break missingId;
      }

      id = R.id.tvLowRate;
      TextView tvLowRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRate == null) {
        break missingId;
      }

      id = R.id.tvLowRateLabel;
      TextView tvLowRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRateLabel == null) {
        break missingId;
      }

      id = R.id.tvPair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvVideoReward;
      TextView tvVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReward == null) {
        break missingId;
      }

      id = R.id.tvVideoRewardLabel;
      TextView tvVideoRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRewardLabel == null) {
        break missingId;
      }

      id = R.id.vCurrency;
      View vCurrency = ViewBindings.findChildViewById(rootView, id);
      if (vCurrency == null) {
        break missingId;
      }

      id = R.id.vSelectDealDirection;
      View vSelectDealDirection = ViewBindings.findChildViewById(rootView, id);
      if (vSelectDealDirection == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new PanelBinding((FrameLayout) rootView, btnVideoReward, ivCurrency, tvChangePercent, tvCurrency, tvHighRate, tvHightRateLabel, tvLowRate, tvLowRateLabel, tvPair, tvRate, tvVideoReward, tvVideoRewardLabel, vCurrency, vSelectDealDirection);
    }
    // getResourceName turns the numeric id kept in id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
