/*
 * Holds typed references to the views of one layout: the root, a nested binding for a single row,
 * a list, and pairs of label and value text views. bind does no lookups of its own. It hands the
 * root to the shared TournamentTopFragmentBinder instance and returns whatever that builds.
 * inflate reaches the same call, so every path to an instance goes through that binder, which
 * constructs the binding through the public constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import tournament2.TournamentTopFragmentBinder;

/**
 * Views of tournament_top_fragment.xml, as the screen's binder (tournament2.TournamentTopFragmentBinder)
 * looks them up and builds this binding.
 */
public final class TournamentTopFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  /**
   * currentUser is held as a whole TraderItemBinding rather than as a single view, so the row's
   * content is reached through that binding's own fields.
   */
  @NonNull
  public final TraderItemBinding currentUser;

  @NonNull
  public final FrameLayout fStats;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvFreeBalance;

  @NonNull
  public final TextView tvFreeBalanceLabel;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStartBalance;

  @NonNull
  public final TextView tvStartBalanceLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores its eighteen arguments unchanged and checks none of them. Because it is
   * public, a builder outside this class can create the binding once it has found the views.
   */
  public TournamentTopFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull TraderItemBinding currentUser, @NonNull FrameLayout fStats, @NonNull ImageView ivArrow, @NonNull LinearLayout llRating, @NonNull LinearLayout llStats, @NonNull RecyclerView rvList, @NonNull TextView tvBalance, @NonNull TextView tvBalanceLabel, @NonNull TextView tvFreeBalance, @NonNull TextView tvFreeBalanceLabel, @NonNull TextView tvProfit, @NonNull TextView tvProfitLabel, @NonNull TextView tvRating, @NonNull TextView tvStartBalance, @NonNull TextView tvStartBalanceLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.currentUser = currentUser;
    this.fStats = fStats;
    this.ivArrow = ivArrow;
    this.llRating = llRating;
    this.llStats = llStats;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvFreeBalance = tvFreeBalance;
    this.tvFreeBalanceLabel = tvFreeBalanceLabel;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvRating = tvRating;
    this.tvStartBalance = tvStartBalance;
    this.tvStartBalanceLabel = tvStartBalanceLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's own layout attributes are not turned into layout
    // params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and attached by hand afterwards, so the value
    // passed to bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.tournament_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binder's lookup; a missing view fails with the name of its id. */
  @NonNull
  public static TournamentTopFragmentBinding bind(@NonNull View rootView) {
    // Any lookups, type checks and casts belong to the binder; this method adds none and returns
    // the binder's result directly.
    return TournamentTopFragmentBinder.INSTANCE.invoke(rootView);
  }
}
