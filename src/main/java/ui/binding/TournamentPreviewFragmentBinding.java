/*
 * Keeps typed references to the views of one screen, including four nested bindings for included
 * rows. bind checks the children one id at a time in a fixed order and jumps to a single throw at
 * the first absent one. Only when every lookup passes does it cast the root to LinearLayout and
 * call the constructor. inflate feeds a freshly built tree into bind, so both ways of creating a
 * binding end in the same checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of tournament_preview_fragment.xml, in the order its binder passes them.
 */
public final class TournamentPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final LinearLayout btnEnter;

  @NonNull
  public final LinearLayout llPrizes;

  @NonNull
  public final LinearLayout llShimmer;

  /**
   * The four placeholders are nested bindings. Each is made by TopPlayersBinding.bindTopPlayers
   * from the view found under its own id, so that row's content is reached through the nested
   * binding rather than from this root.
   */
  @NonNull
  public final TopPlayersBinding placeholder1;

  @NonNull
  public final TopPlayersBinding placeholder2;

  @NonNull
  public final TopPlayersBinding placeholder3;

  @NonNull
  public final TopPlayersBinding placeholder4;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvParticipationReward;

  @NonNull
  public final TextView tvParticipationRewardLabel;

  @NonNull
  public final TextView tvPrizesLabel;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerLabel;

  @NonNull
  public final FrameLayout vgTournamentFooter;

  /**
   * The constructor takes the root and sixteen views in field order and stores them as given.
   * tvParticipationReward is not in the parameter list; it is looked up from the root inside the
   * constructor.
   */
  public TournamentPreviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull LinearLayout btnEnter, @NonNull LinearLayout llPrizes, @NonNull LinearLayout llShimmer, @NonNull TopPlayersBinding placeholder1, @NonNull TopPlayersBinding placeholder2, @NonNull TopPlayersBinding placeholder3, @NonNull TopPlayersBinding placeholder4, @NonNull TextView tvAd, @NonNull TextView tvEnter, @NonNull TextView tvFooterTitle, @NonNull TextView tvParticipationRewardLabel, @NonNull TextView tvPrizesLabel, @NonNull TextView tvTimer, @NonNull TextView tvTimerLabel, @NonNull FrameLayout vgTournamentFooter) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnEnter = btnEnter;
    this.llPrizes = llPrizes;
    this.llShimmer = llShimmer;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.tvAd = tvAd;
    this.tvEnter = tvEnter;
    this.tvFooterTitle = tvFooterTitle;
    this.tvParticipationReward = ViewBindings.findChildViewById(rootView, R.id.tvParticipationReward);
    this.tvParticipationRewardLabel = tvParticipationRewardLabel;
    this.tvPrizesLabel = tvPrizesLabel;
    this.tvTimer = tvTimer;
    this.tvTimerLabel = tvTimerLabel;
    this.vgTournamentFooter = vgTournamentFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent. The root comes back detached, ready for the caller to add it or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tournament_preview_fragment, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs, so if bind then throws, the root stays
      // attached to that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_preview_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentPreviewFragmentBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup leave through one break to the shared throw, with
    // id naming the view tried last. For example, if adsBlock and btnEnter are found but llPrizes
    // is not, the message names llPrizes and no later id is looked up.
    int id = 0;
    missingId: {
      id = R.id.adsBlock;
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      LinearLayout btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.llPrizes;
      LinearLayout llPrizes = ViewBindings.findChildViewById(rootView, id);
      if (llPrizes == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.nativeSlot;
      FragmentContainerView nativeSlot = ViewBindings.findChildViewById(rootView, id);
      if (nativeSlot == null) {
        break missingId;
      }

      id = R.id.placeholder1;
      // The included row is first fetched as a plain View, so a missing include can break out like
      // any other absent view before it is bound.
      View placeholder1View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1View == null) {
        break missingId;
      }
      // The row is bound only after the null check above, so bindTopPlayers never receives a null
      // view.
      TopPlayersBinding placeholder1 = TopPlayersBinding.bindTopPlayers(placeholder1View);

      id = R.id.placeholder2;
      View placeholder2View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2View == null) {
        break missingId;
      }
      TopPlayersBinding placeholder2 = TopPlayersBinding.bindTopPlayers(placeholder2View);

      id = R.id.placeholder3;
      View placeholder3View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3View == null) {
        break missingId;
      }
      TopPlayersBinding placeholder3 = TopPlayersBinding.bindTopPlayers(placeholder3View);

      id = R.id.placeholder4;
      View placeholder4View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4View == null) {
        break missingId;
      }
      TopPlayersBinding placeholder4 = TopPlayersBinding.bindTopPlayers(placeholder4View);

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvFooterTitle;
      TextView tvFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTitle == null) {
        break missingId;
      }

      id = R.id.tvParticipationReward;
      TextView tvParticipationReward = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationReward == null) {
        break missingId;
      }

      id = R.id.tvParticipationRewardLabel;
      TextView tvParticipationRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationRewardLabel == null) {
        break missingId;
      }

      id = R.id.tvPrizesLabel;
      TextView tvPrizesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizesLabel == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerLabel;
      TextView tvTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLabel == null) {
        break missingId;
      }

      id = R.id.vgTournamentFooter;
      FrameLayout vgTournamentFooter = ViewBindings.findChildViewById(rootView, id);
      if (vgTournamentFooter == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type throws ClassCastException here
      // after every lookup has passed. The argument order must match the constructor's parameter
      // list exactly.
      return new TournamentPreviewFragmentBinding((LinearLayout) rootView, adsBlock, btnEnter, llPrizes, llShimmer, placeholder1, placeholder2, placeholder3, placeholder4, tvAd, tvEnter, tvFooterTitle, tvParticipationRewardLabel, tvPrizesLabel, tvTimer, tvTimerLabel, vgTournamentFooter);
    }
    // getResourceName gives the id in package:type/entry form rather than as a raw integer, so the
    // message points to the id as it is written in the layout.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
