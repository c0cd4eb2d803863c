/*
 * Inflates or wraps the fragment_tournament_preview layout and resolves eight child views, among
 * them the btnEnter MaterialButton and five TextViews, into public final fields. bind looks them
 * up in a fixed order and stops at the first one missing, so a binding exists only with all eight
 * present. Fields are set once in the private constructor and never reassigned, so callers read
 * them directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_tournament_preview.xml that the code reads.
 */
public final class FragmentTournamentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vgTournamentFooter;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final TextView tournamentPopUpYouWon;

  @NonNull
  public final TextView tournamentPopUpFinishIn;

  @NonNull
  public final TextView tournamentPopUpParticipationReward;

  @NonNull
  public final TextView tournamentPreviewWonPrizes;

  @NonNull
  public final TextView tournamentPopUpTitle;

  @NonNull
  public final View tphTournamentPreviewHeader;

  /**
   * Reachable only from bind, after every argument has been checked non-null.
   */
  private FragmentTournamentPreviewBinding(@NonNull LinearLayout rootView, @NonNull View vgTournamentFooter, @NonNull MaterialButton btnEnter, @NonNull TextView tournamentPopUpYouWon, @NonNull TextView tournamentPopUpFinishIn, @NonNull TextView tournamentPopUpParticipationReward, @NonNull TextView tournamentPreviewWonPrizes, @NonNull TextView tournamentPopUpTitle, @NonNull View tphTournamentPreviewHeader) {
    this.rootView = rootView;
    this.vgTournamentFooter = vgTournamentFooter;
    this.btnEnter = btnEnter;
    this.tournamentPopUpYouWon = tournamentPopUpYouWon;
    this.tournamentPopUpFinishIn = tournamentPopUpFinishIn;
    this.tournamentPopUpParticipationReward = tournamentPopUpParticipationReward;
    this.tournamentPreviewWonPrizes = tournamentPreviewWonPrizes;
    this.tournamentPopUpTitle = tournamentPopUpTitle;
    this.tphTournamentPreviewHeader = tphTournamentPreviewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below attaches, so attachToParent true needs
    // parent non-null.
    View root = inflater.inflate(R.layout.fragment_tournament_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of fragment_tournament_preview.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FragmentTournamentPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; since each break follows an assignment, the value 0 never
    // reaches the message.
    int id = 0;
    missingId: {
      id = R.id.vgTournamentFooter;
      View vgTournamentFooter = ViewBindings.findChildViewById(rootView, id);
      if (vgTournamentFooter == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      // The generic lookup casts on assignment, so a btnEnter id on a view that is not a
      // MaterialButton throws ClassCastException rather than breaking.
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.tournamentPopUpYouWon;
      // Lookups run in this order; if several ids are absent, only the first missing one is
      // reported.
      TextView tournamentPopUpYouWon = ViewBindings.findChildViewById(rootView, id);
      if (tournamentPopUpYouWon == null) {
        break missingId;
      }

      id = R.id.tournamentPopUpFinishIn;
      TextView tournamentPopUpFinishIn = ViewBindings.findChildViewById(rootView, id);
      if (tournamentPopUpFinishIn == null) {
        break missingId;
      }

      id = R.id.tournamentPopUpParticipationReward;
      TextView tournamentPopUpParticipationReward = ViewBindings.findChildViewById(rootView, id);
      if (tournamentPopUpParticipationReward == null) {
        break missingId;
      }

      id = R.id.tournamentPreviewWonPrizes;
      TextView tournamentPreviewWonPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tournamentPreviewWonPrizes == null) {
        break missingId;
      }

      id = R.id.tournamentPopUpTitle;
      TextView tournamentPopUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tournamentPopUpTitle == null) {
        break missingId;
      }

      id = R.id.tphTournamentPreviewHeader;
      View tphTournamentPreviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tphTournamentPreviewHeader == null) {
        break missingId;
      }

      // Arguments go in constructor order; views of the same type, like the five TextViews, would
      // compile even if swapped, so keep the order matched to the fields.
      return new FragmentTournamentPreviewBinding((LinearLayout) rootView, vgTournamentFooter, btnEnter, tournamentPopUpYouWon, tournamentPopUpFinishIn, tournamentPopUpParticipationReward, tournamentPreviewWonPrizes, tournamentPopUpTitle, tphTournamentPreviewHeader);
    }
    // Reached only by a break; e.g. with the footer and button found but tournamentPopUpYouWon
    // missing, id holds that third id and its name appears in the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
