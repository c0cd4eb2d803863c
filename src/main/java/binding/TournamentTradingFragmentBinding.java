/*
 * Holds the views of the tournament trading screen's layout as fields, so callers reach them
 * without repeated lookups. Inflation runs from inflate(inflater) to the three-argument inflate
 * and then to bind. bind hands the root to TournamentBindingFunction.INSTANCE and returns its
 * result. The constructor is public, unlike in the other bindings here, so code outside this class
 * can assemble an instance. Every field is final and set once, so a binding reflects one inflated
 * tree.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.locale2.TournamentBindingFunction;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;

/**
 * Views of tournament_trading_fragment.xml, in the order that app.locale2.TournamentBindingFunction
 * (the binding's bind function) builds them.
 */
public final class TournamentTradingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnDeals;

  @NonNull
  public final LoadingView pbAllBalance;

  @NonNull
  public final LoadingView pbDeals;

  @NonNull
  public final LoadingView pbFreeBalance;

  @NonNull
  public final TextView tvAllBalance;

  @NonNull
  public final TextView tvAllBalanceLabel;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvDealsLabel;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvFreeBalance;

  @NonNull
  public final TextView tvFreeBalanceLabel;

  @NonNull
  public final View vBalance;

  public TournamentTradingFragmentBinding(@NonNull LinearLayout rootView, @NonNull View btnDeals, @NonNull LoadingView pbAllBalance, @NonNull LoadingView pbDeals, @NonNull LoadingView pbFreeBalance, @NonNull TextView tvAllBalance, @NonNull TextView tvAllBalanceLabel, @NonNull TextView tvDeals, @NonNull TextView tvDealsLabel, @NonNull TextView tvFooterTitle, @NonNull TextView tvFreeBalance, @NonNull TextView tvFreeBalanceLabel, @NonNull View vBalance) {
    this.rootView = rootView;
    this.btnDeals = btnDeals;
    this.pbAllBalance = pbAllBalance;
    this.pbDeals = pbDeals;
    this.pbFreeBalance = pbFreeBalance;
    this.tvAllBalance = tvAllBalance;
    this.tvAllBalanceLabel = tvAllBalanceLabel;
    this.tvDeals = tvDeals;
    this.tvDealsLabel = tvDealsLabel;
    this.tvFooterTitle = tvFooterTitle;
    this.tvFreeBalance = tvFreeBalance;
    this.tvFreeBalanceLabel = tvFreeBalanceLabel;
    this.vBalance = vBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentTradingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is left detached, and the inflater has no parent to
    // build its root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTradingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root itself rather
    // than the parent, and attaches it by hand below. A given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.tournament_trading_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentTradingFragmentBinding bind(@NonNull View rootView) {
    // This class does no lookup or check of its own; whatever TournamentBindingFunction returns is
    // passed back unchanged.
    return TournamentBindingFunction.INSTANCE.invoke(rootView);
  }
}
