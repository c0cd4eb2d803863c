/*
 * Binds deals_closed_details.xml, a LinearLayout root with twenty-five child views: nineteen
 * TextViews, two ImageViews, three MaterialButtons and one plain View. bind looks up all
 * twenty-five ids in the order the fields are declared and stops at the first absent one, throwing
 * with its name. Otherwise it passes the views to the private constructor in that same order. The
 * inflate overloads create the tree and end in bind, so every instance has all fields non-null.
 */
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
import com.google.android.material.button.MaterialButton;

/**
 * Views of deals_closed_details.xml that the code reads.
 */
public final class DealsClosedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderCurrency;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvHeaderProfit;

  @NonNull
  public final TextView tvProfitValue;

  /**
   * This id is separate from tvOpenedRate, and tvCloseRate is separate from tvClosedRate. bind
   * requires all four, so none can be dropped from the layout alone.
   */
  @NonNull
  public final TextView tvOpenRate;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * tvOpenedAt and tvCompletedAt are separate required views from tvOpenedDate and tvClosedDate
   * further down; bind checks all four.
   */
  @NonNull
  public final TextView tvOpenedAt;

  @NonNull
  public final TextView tvCompletedAt;

  @NonNull
  public final TextView tvCloseRate;

  @NonNull
  public final TextView tvCommissionValue;

  /**
   * A plain View, so any view type under the content id passes bind.
   */
  @NonNull
  public final View content;

  /**
   * btnShare and btnToolbarShare are bound under different ids as separate views. A listener set
   * on one is not set on the other.
   */
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final TextView tvOpenedRate;

  @NonNull
  public final TextView tvClosedRate;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnToolbarShare;

  @NonNull
  public final TextView tvOpenedDate;

  @NonNull
  public final TextView tvClosedDate;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvCommissionLabel;

  /**
   * Private; called only from bind. Nineteen of the twenty-five child parameters are TextViews, so
   * the compiler cannot catch two of them swapped. The order must match bind's call, argument for
   * argument.
   */
  private DealsClosedDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderCurrency, @NonNull ImageView ivArrow, @NonNull TextView tvCurrency, @NonNull TextView tvPair, @NonNull TextView tvHeaderProfit, @NonNull TextView tvProfitValue, @NonNull TextView tvOpenRate, @NonNull TextView tvVolume, @NonNull TextView tvAmountInfo, @NonNull TextView tvTotalAmount, @NonNull ImageView ivCurrency, @NonNull TextView tvOpenedAt, @NonNull TextView tvCompletedAt, @NonNull TextView tvCloseRate, @NonNull TextView tvCommissionValue, @NonNull View content, @NonNull MaterialButton btnShare, @NonNull TextView tvOpenedRate, @NonNull TextView tvClosedRate, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnToolbarShare, @NonNull TextView tvOpenedDate, @NonNull TextView tvClosedDate, @NonNull TextView tvProfitLabel, @NonNull TextView tvCommissionLabel) {
    this.rootView = rootView;
    this.tvHeaderCurrency = tvHeaderCurrency;
    this.ivArrow = ivArrow;
    this.tvCurrency = tvCurrency;
    this.tvPair = tvPair;
    this.tvHeaderProfit = tvHeaderProfit;
    this.tvProfitValue = tvProfitValue;
    this.tvOpenRate = tvOpenRate;
    this.tvVolume = tvVolume;
    this.tvAmountInfo = tvAmountInfo;
    this.tvTotalAmount = tvTotalAmount;
    this.ivCurrency = ivCurrency;
    this.tvOpenedAt = tvOpenedAt;
    this.tvCompletedAt = tvCompletedAt;
    this.tvCloseRate = tvCloseRate;
    this.tvCommissionValue = tvCommissionValue;
    this.content = content;
    this.btnShare = btnShare;
    this.tvOpenedRate = tvOpenedRate;
    this.tvClosedRate = tvClosedRate;
    this.btnBack = btnBack;
    this.btnToolbarShare = btnToolbarShare;
    this.tvOpenedDate = tvOpenedDate;
    this.tvClosedDate = tvClosedDate;
    this.tvProfitLabel = tvProfitLabel;
    this.tvCommissionLabel = tvCommissionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsClosedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsClosedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach. The add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deals_closed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_closed_details.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsClosedDetailsBinding bind(@NonNull View rootView) {
    int id = 0;
    // There are twenty-five lookups, each setting id first, and a break exits with id naming the
    // absent view. For example, a layout lacking tvPair but holding the three views before it
    // throws for tvPair without searching the remaining twenty-one.
    missingId: {
      id = R.id.tvHeaderCurrency;
      TextView tvHeaderCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCurrency == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvHeaderProfit;
      TextView tvHeaderProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitValue;
      TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitValue == null) {
        break missingId;
      }

      id = R.id.tvOpenRate;
      TextView tvOpenRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRate == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvAmountInfo;
      TextView tvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvOpenedAt;
      TextView tvOpenedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedAt == null) {
        break missingId;
      }

      id = R.id.tvCompletedAt;
      TextView tvCompletedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedAt == null) {
        break missingId;
      }

      id = R.id.tvCloseRate;
      TextView tvCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRate == null) {
        break missingId;
      }

      id = R.id.tvCommissionValue;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvOpenedRate;
      TextView tvOpenedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedRate == null) {
        break missingId;
      }

      id = R.id.tvClosedRate;
      TextView tvClosedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedRate == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The back and toolbar share buttons are MaterialButtons. A view of another type under
      // either id fails at this cast with ClassCastException, not with the missing-view message.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnToolbarShare;
      MaterialButton btnToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarShare == null) {
        break missingId;
      }

      id = R.id.tvOpenedDate;
      TextView tvOpenedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedDate == null) {
        break missingId;
      }

      id = R.id.tvClosedDate;
      TextView tvClosedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedDate == null) {
        break missingId;
      }

      id = R.id.tvProfitLabel;
      TextView tvProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLabel == null) {
        break missingId;
      }

      id = R.id.tvCommissionLabel;
      TextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout without a
      // check.
      return new DealsClosedDetailsBinding((LinearLayout) rootView, tvHeaderCurrency, ivArrow, tvCurrency, tvPair, tvHeaderProfit, tvProfitValue, tvOpenRate, tvVolume, tvAmountInfo, tvTotalAmount, ivCurrency, tvOpenedAt, tvCompletedAt, tvCloseRate, tvCommissionValue, content, btnShare, tvOpenedRate, tvClosedRate, btnBack, btnToolbarShare, tvOpenedDate, tvClosedDate, tvProfitLabel, tvCommissionLabel);
    }
    // The message names only the first missing id; other missing views show up one at a time as
    // each is added.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
