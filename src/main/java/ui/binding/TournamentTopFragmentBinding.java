package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of tournament_top_fragment.xml that the code reads.
 */
public final class TournamentTopFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvStartBalanceLabel;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvFreeBalanceLabel;

  @NonNull
  public final RecyclerView rvList;

  private TournamentTopFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRating, @NonNull LinearLayout llRating, @NonNull TextView tvTitle, @NonNull TextView tvBalanceLabel, @NonNull TextView tvStartBalanceLabel, @NonNull TextView tvProfitLabel, @NonNull TextView tvFreeBalanceLabel, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.tvRating = tvRating;
    this.llRating = llRating;
    this.tvTitle = tvTitle;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvStartBalanceLabel = tvStartBalanceLabel;
    this.tvProfitLabel = tvProfitLabel;
    this.tvFreeBalanceLabel = tvFreeBalanceLabel;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tournament_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_top_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentTopFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvStartBalanceLabel;
      TextView tvStartBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvProfitLabel;
      TextView tvProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLabel == null) {
        break missingId;
      }

      id = R.id.tvFreeBalanceLabel;
      TextView tvFreeBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBalanceLabel == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new TournamentTopFragmentBinding((LinearLayout) rootView, tvRating, llRating, tvTitle, tvBalanceLabel, tvStartBalanceLabel, tvProfitLabel, tvFreeBalanceLabel, rvList);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
