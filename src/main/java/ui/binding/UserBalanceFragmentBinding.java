package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of user_balance_fragment.xml that the code reads.
 */
public final class UserBalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLightningBadge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvInvested;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvListSize;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvOwnCapital;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ProgressBar pbUserProgress;

  @NonNull
  public final View aspectRatioTransactions;

  private UserBalanceFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLightningBadge, @NonNull TextView tvBalance, @NonNull TextView tvProfit, @NonNull TextView tvInvested, @NonNull TextView tvAvailable, @NonNull TextView tvListSize, @NonNull ProgressBar pbLoading, @NonNull TextView tvCoins, @NonNull TextView tvOwnCapital, @NonNull TextView tvLevel, @NonNull ProgressBar pbUserProgress, @NonNull View aspectRatioTransactions) {
    this.rootView = rootView;
    this.tvLightningBadge = tvLightningBadge;
    this.tvBalance = tvBalance;
    this.tvProfit = tvProfit;
    this.tvInvested = tvInvested;
    this.tvAvailable = tvAvailable;
    this.tvListSize = tvListSize;
    this.pbLoading = pbLoading;
    this.tvCoins = tvCoins;
    this.tvOwnCapital = tvOwnCapital;
    this.tvLevel = tvLevel;
    this.pbUserProgress = pbUserProgress;
    this.aspectRatioTransactions = aspectRatioTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of user_balance_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static UserBalanceFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvLightningBadge;
      TextView tvLightningBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningBadge == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvInvested;
      TextView tvInvested = ViewBindings.findChildViewById(rootView, id);
      if (tvInvested == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvListSize;
      TextView tvListSize = ViewBindings.findChildViewById(rootView, id);
      if (tvListSize == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvOwnCapital;
      TextView tvOwnCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnCapital == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.pbUserProgress;
      ProgressBar pbUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUserProgress == null) {
        break missingId;
      }

      id = R.id.aspectRatioTransactions;
      View aspectRatioTransactions = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioTransactions == null) {
        break missingId;
      }

      return new UserBalanceFragmentBinding((LinearLayout) rootView, tvLightningBadge, tvBalance, tvProfit, tvInvested, tvAvailable, tvListSize, pbLoading, tvCoins, tvOwnCapital, tvLevel, pbUserProgress, aspectRatioTransactions);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
