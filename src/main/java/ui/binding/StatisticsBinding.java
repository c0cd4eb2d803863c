/*
 * Binds a statistics layout of twelve text views under a ConstraintLayout root, each value field
 * paired with a matching Label field. bind requires nineteen ids, namely a Guideline, six
 * ImageViews and the twelve text views, checks them in a fixed order and throws
 * NullPointerException naming the first one absent. Only the twelve text views are passed on, so
 * the binding keeps no reference to the guideline or the images. getRoot returns the root the
 * constructor received.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.selvovo.com.R;

import androidx.viewbinding.ViewBinding;

public final class StatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like the other text fields it is public and final; callers set text on it directly, and the
   * binding stores no values of its own.
   */
  @NonNull
  public final TextView tvAvgBet;

  @NonNull
  public final TextView tvAvgBetLabel;

  @NonNull
  public final TextView tvMaxBet;

  @NonNull
  public final TextView tvMaxBetLabel;

  @NonNull
  public final TextView tvMaxLoss;

  @NonNull
  public final TextView tvMaxLossLabel;

  @NonNull
  public final TextView tvMaxPrize;

  @NonNull
  public final TextView tvMaxPrizeLabel;

  @NonNull
  public final TextView tvSuccessDeals;

  @NonNull
  public final TextView tvSuccessDealsLabel;

  @NonNull
  public final TextView tvTotalDeals;

  @NonNull
  public final TextView tvTotalDealsLabel;

  /**
   * Takes the text views in the same alphabetical order in which bind finds them; all twelve share
   * one type, so a swapped pair still compiles and just shows text in the wrong view.
   */
  public StatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAvgBet,
      @NonNull TextView tvAvgBetLabel, @NonNull TextView tvMaxBet,
      @NonNull TextView tvMaxBetLabel, @NonNull TextView tvMaxLoss,
      @NonNull TextView tvMaxLossLabel, @NonNull TextView tvMaxPrize,
      @NonNull TextView tvMaxPrizeLabel, @NonNull TextView tvSuccessDeals,
      @NonNull TextView tvSuccessDealsLabel, @NonNull TextView tvTotalDeals,
      @NonNull TextView tvTotalDealsLabel) {
    this.rootView = rootView;
    this.tvAvgBet = tvAvgBet;
    this.tvAvgBetLabel = tvAvgBetLabel;
    this.tvMaxBet = tvMaxBet;
    this.tvMaxBetLabel = tvMaxBetLabel;
    this.tvMaxLoss = tvMaxLoss;
    this.tvMaxLossLabel = tvMaxLossLabel;
    this.tvMaxPrize = tvMaxPrize;
    this.tvMaxPrizeLabel = tvMaxPrizeLabel;
    this.tvSuccessDeals = tvSuccessDeals;
    this.tvSuccessDealsLabel = tvSuccessDealsLabel;
    this.tvTotalDeals = tvTotalDeals;
    this.tvTotalDealsLabel = tvTotalDealsLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must contain every id looked up below and must be a ConstraintLayout; a
   * missing id throws NullPointerException, and a wrong root type throws ClassCastException at the
   * final cast.
   */
  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // glCenter must exist and be a Guideline, yet it is only checked and not stored.
      id = R.id.glCenter;
      Guideline glCenter = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      // The six image lookups, ivAvgBet through ivTotalDeals, likewise only enforce presence and
      // type; removing one from the layout makes bind throw even though no field refers to it.
      id = R.id.ivAvgBet;
      ImageView ivAvgBet = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvgBet == null) {
        break missingId;
      }

      id = R.id.ivMaxBet;
      ImageView ivMaxBet = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMaxBet == null) {
        break missingId;
      }

      id = R.id.ivMaxLoss;
      ImageView ivMaxLoss = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMaxLoss == null) {
        break missingId;
      }

      id = R.id.ivMaxPrize;
      ImageView ivMaxPrize = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMaxPrize == null) {
        break missingId;
      }

      id = R.id.ivSuccessDeals;
      ImageView ivSuccessDeals = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessDeals == null) {
        break missingId;
      }

      id = R.id.ivTotalDeals;
      ImageView ivTotalDeals = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTotalDeals == null) {
        break missingId;
      }

      // From here on each found view is kept; if, say, tvMaxLoss were missing, id would hold
      // R.id.tvMaxLoss when the block exits and the message would name it, even if later ids were
      // missing too.
      id = R.id.tvAvgBet;
      TextView tvAvgBet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBet == null) {
        break missingId;
      }

      id = R.id.tvAvgBetLabel;
      TextView tvAvgBetLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBetLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxBet;
      TextView tvMaxBet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBet == null) {
        break missingId;
      }

      id = R.id.tvMaxBetLabel;
      TextView tvMaxBetLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBetLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxLoss;
      TextView tvMaxLoss = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLoss == null) {
        break missingId;
      }

      id = R.id.tvMaxLossLabel;
      TextView tvMaxLossLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLossLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxPrize;
      TextView tvMaxPrize = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrize == null) {
        break missingId;
      }

      id = R.id.tvMaxPrizeLabel;
      TextView tvMaxPrizeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrizeLabel == null) {
        break missingId;
      }

      id = R.id.tvSuccessDeals;
      TextView tvSuccessDeals = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDeals == null) {
        break missingId;
      }

      id = R.id.tvSuccessDealsLabel;
      TextView tvSuccessDealsLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDealsLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalDeals;
      TextView tvTotalDeals = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeals == null) {
        break missingId;
      }

      id = R.id.tvTotalDealsLabel;
      TextView tvTotalDealsLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDealsLabel == null) {
        break missingId;
      }

      // The text views are passed in lookup order, which matches the constructor's parameter
      // order.
      return new StatisticsBinding((ConstraintLayout) rootView, tvAvgBet, tvAvgBetLabel, tvMaxBet,
          tvMaxBetLabel, tvMaxLoss, tvMaxLossLabel, tvMaxPrize, tvMaxPrizeLabel, tvSuccessDeals,
          tvSuccessDealsLabel, tvTotalDeals, tvTotalDealsLabel);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
