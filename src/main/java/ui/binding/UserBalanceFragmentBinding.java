/*
 * Wraps the views of the user balance layout so a fragment can reach them as typed fields. Both
 * inflate overloads end in bind, which passes the root to UserBalanceBindingFunction.INSTANCE and
 * returns what it builds. The public constructor stores each view it is given, then finds vBalance
 * itself from the root. getRoot returns the same LinearLayout that the constructor received, so
 * that parameter fixes the root's type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.adapter.UserBalanceBindingFunction;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of user_balance_fragment.xml, in the order its binder (app.adapter.UserBalanceBindingFunction)
 * hands them in; vBalance, which the binder checks but does not hand in, is looked up here.
 */
public final class UserBalanceFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageView btnLightning;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivAvailableInfo;

  @NonNull
  public final ImageView ivInvested;

  @NonNull
  public final ImageView ivInvestedInfo;

  @NonNull
  public final ImageView ivOwnCapital;

  @NonNull
  public final ImageView ivOwnCapitalInfo;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivProfitInfo;

  @NonNull
  public final ImageView ivProfitLabel;

  @NonNull
  public final LoadingView pbAvailable;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final LinearProgressIndicator pbUserProgress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout shimmerList;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvInvested;

  @NonNull
  public final TextView tvInvestedLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLightningBadge;

  @NonNull
  public final TextView tvListSize;

  @NonNull
  public final TextView tvOwnCapital;

  @NonNull
  public final TextView tvOwnCapitalLabel;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binder does not fill this field; findViewById does, so it is non-null only when the tree
   * under the root contains an element with id vBalance, since findViewById returns null
   * otherwise.
   */
  @NonNull
  public final ConstraintLayout vBalance;

  /**
   * Public so the binder in another package can build the binding. The argument order must match
   * the binder's call, because many parameters share a type (ImageView, TextView), and a swap
   * would compile yet bind the wrong views.
   */
  public UserBalanceFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull ImageView btnLightning, @NonNull View divider, @NonNull ImageView ivAvailable, @NonNull ImageView ivAvailableInfo, @NonNull ImageView ivInvested, @NonNull ImageView ivInvestedInfo, @NonNull ImageView ivOwnCapital, @NonNull ImageView ivOwnCapitalInfo, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivProfitInfo, @NonNull ImageView ivProfitLabel, @NonNull LoadingView pbAvailable, @NonNull LoadingView pbLoading, @NonNull LinearProgressIndicator pbUserProgress, @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout shimmerList, @NonNull TextView tvAvailable, @NonNull TextView tvAvailableLabel, @NonNull TextView tvBalance, @NonNull TextView tvCoins, @NonNull TextView tvInvested, @NonNull TextView tvInvestedLabel, @NonNull TextView tvLevel, @NonNull TextView tvLightningBadge, @NonNull TextView tvListSize, @NonNull TextView tvOwnCapital, @NonNull TextView tvOwnCapitalLabel, @NonNull TextView tvProfit, @NonNull TextView tvProfitLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnLightning = btnLightning;
    this.divider = divider;
    this.ivAvailable = ivAvailable;
    this.ivAvailableInfo = ivAvailableInfo;
    this.ivInvested = ivInvested;
    this.ivInvestedInfo = ivInvestedInfo;
    this.ivOwnCapital = ivOwnCapital;
    this.ivOwnCapitalInfo = ivOwnCapitalInfo;
    this.ivPhoto = ivPhoto;
    this.ivProfitInfo = ivProfitInfo;
    this.ivProfitLabel = ivProfitLabel;
    this.pbAvailable = pbAvailable;
    this.pbLoading = pbLoading;
    this.pbUserProgress = pbUserProgress;
    this.rvList = rvList;
    this.shimmerList = shimmerList;
    this.tvAvailable = tvAvailable;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvBalance = tvBalance;
    this.tvCoins = tvCoins;
    this.tvInvested = tvInvested;
    this.tvInvestedLabel = tvInvestedLabel;
    this.tvLevel = tvLevel;
    this.tvLightningBadge = tvLightningBadge;
    this.tvListSize = tvListSize;
    this.tvOwnCapital = tvOwnCapital;
    this.tvOwnCapitalLabel = tvOwnCapitalLabel;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvTitle = tvTitle;
    // Searches rootView and all its descendants, so vBalance may sit at any depth; this uses the
    // parameter, which is the same object as the field set above.
    this.vBalance = rootView.findViewById(R.id.vBalance);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes have no parent to resolve
   * against and are dropped; use the three-argument form when a container is known.
   */
  @NonNull
  public static UserBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root, not the parent, which is
    // what bind needs. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.user_balance_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBalanceFragmentBinding bind(@NonNull View rootView) {
    // All view lookup, and any failure on a missing view, happen inside the binder; this class
    // adds no checks of its own.
    return UserBalanceBindingFunction.INSTANCE.invoke(rootView);
  }
}
