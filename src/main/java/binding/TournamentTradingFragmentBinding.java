package binding;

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
import com.google.android.material.button.MaterialButton;

/**
 * Views of tournament_trading_fragment.xml that the code reads.
 */
public final class TournamentTradingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbDeals;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final ProgressBar pbAllBalance;

  @NonNull
  public final ProgressBar pbFreeBalance;

  @NonNull
  public final TextView tvAllBalance;

  @NonNull
  public final TextView tvFreeBalance;

  @NonNull
  public final MaterialButton btnDeals;

  private TournamentTradingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbDeals, @NonNull TextView tvDeals, @NonNull ProgressBar pbAllBalance, @NonNull ProgressBar pbFreeBalance, @NonNull TextView tvAllBalance, @NonNull TextView tvFreeBalance, @NonNull MaterialButton btnDeals) {
    this.rootView = rootView;
    this.pbDeals = pbDeals;
    this.tvDeals = tvDeals;
    this.pbAllBalance = pbAllBalance;
    this.pbFreeBalance = pbFreeBalance;
    this.tvAllBalance = tvAllBalance;
    this.tvFreeBalance = tvFreeBalance;
    this.btnDeals = btnDeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentTradingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTradingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tournament_trading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_trading_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentTradingFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.pbDeals;
      ProgressBar pbDeals = ViewBindings.findChildViewById(rootView, id);
      if (pbDeals == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.pbAllBalance;
      ProgressBar pbAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbAllBalance == null) {
        break missingId;
      }

      id = R.id.pbFreeBalance;
      ProgressBar pbFreeBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbFreeBalance == null) {
        break missingId;
      }

      id = R.id.tvAllBalance;
      TextView tvAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBalance == null) {
        break missingId;
      }

      id = R.id.tvFreeBalance;
      TextView tvFreeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBalance == null) {
        break missingId;
      }

      id = R.id.btnDeals;
      MaterialButton btnDeals = ViewBindings.findChildViewById(rootView, id);
      if (btnDeals == null) {
        break missingId;
      }

      return new TournamentTradingFragmentBinding((LinearLayout) rootView, pbDeals, tvDeals, pbAllBalance, pbFreeBalance, tvAllBalance, tvFreeBalance, btnDeals);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
