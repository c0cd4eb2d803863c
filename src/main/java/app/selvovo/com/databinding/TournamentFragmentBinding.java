package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Views of tournament_fragment.xml that the code reads.
 */
public final class TournamentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreeBalanceLabel;

  @NonNull
  public final TextView tvAllBalanceLabel;

  @NonNull
  public final TextView tvDealsLabel;

  @NonNull
  public final ImageView ivDeals;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbDeals;

  @NonNull
  public final ProgressBar pbAllBalance;

  @NonNull
  public final TextView tvAllBalance;

  @NonNull
  public final ProgressBar pbFreeBalance;

  @NonNull
  public final TextView tvFreeBalance;

  private TournamentFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFreeBalanceLabel, @NonNull TextView tvAllBalanceLabel, @NonNull TextView tvDealsLabel, @NonNull ImageView ivDeals, @NonNull TextView tvDeals, @NonNull TextView tvToolbarTitle, @NonNull MaterialButton btnRating, @NonNull MaterialButton btnBack, @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbDeals, @NonNull ProgressBar pbAllBalance, @NonNull TextView tvAllBalance, @NonNull ProgressBar pbFreeBalance, @NonNull TextView tvFreeBalance) {
    this.rootView = rootView;
    this.tvFreeBalanceLabel = tvFreeBalanceLabel;
    this.tvAllBalanceLabel = tvAllBalanceLabel;
    this.tvDealsLabel = tvDealsLabel;
    this.ivDeals = ivDeals;
    this.tvDeals = tvDeals;
    this.tvToolbarTitle = tvToolbarTitle;
    this.btnRating = btnRating;
    this.btnBack = btnBack;
    this.pbLoading = pbLoading;
    this.pbDeals = pbDeals;
    this.pbAllBalance = pbAllBalance;
    this.tvAllBalance = tvAllBalance;
    this.pbFreeBalance = pbFreeBalance;
    this.tvFreeBalance = tvFreeBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tournament_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvFreeBalanceLabel;
      TextView tvFreeBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvAllBalanceLabel;
      TextView tvAllBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDealsLabel;
      TextView tvDealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsLabel == null) {
        break missingId;
      }

      id = R.id.ivDeals;
      ImageView ivDeals = ViewBindings.findChildViewById(rootView, id);
      if (ivDeals == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.btnRating;
      MaterialButton btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbDeals;
      ProgressBar pbDeals = ViewBindings.findChildViewById(rootView, id);
      if (pbDeals == null) {
        break missingId;
      }

      id = R.id.pbAllBalance;
      ProgressBar pbAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbAllBalance == null) {
        break missingId;
      }

      id = R.id.tvAllBalance;
      TextView tvAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBalance == null) {
        break missingId;
      }

      id = R.id.pbFreeBalance;
      ProgressBar pbFreeBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbFreeBalance == null) {
        break missingId;
      }

      id = R.id.tvFreeBalance;
      TextView tvFreeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBalance == null) {
        break missingId;
      }

      return new TournamentFragmentBinding((LinearLayout) rootView, tvFreeBalanceLabel, tvAllBalanceLabel, tvDealsLabel, ivDeals, tvDeals, tvToolbarTitle, btnRating, btnBack, pbLoading, pbDeals, pbAllBalance, tvAllBalance, pbFreeBalance, tvFreeBalance);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
