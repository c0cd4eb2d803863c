/*
 * Gives typed access to the root and five child views of the layout that
 * TournamentWonFragmentBinding also inflates, but through a different set of ids. The constructor
 * is private, so bind is the only way in, and inflate goes through bind as well. bind requires all
 * five ids, checks them in field order and fails at the first one absent. Each of the two bindings
 * checks only its own ids against the tree it is given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of tournament_won_fragment.xml that TournamentWonFragment reads.
 */
public final class TournamentWonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvWinnerAmount;

  @NonNull
  public final TextView tvWinnerPlace;

  @NonNull
  public final TextView tvWinnerTitle;

  /**
   * The constructor is private, so every instance has passed bind's null checks and all five
   * fields are non-null.
   */
  private TournamentWonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle, @NonNull TextView tvDescription, @NonNull TextView tvWinnerAmount, @NonNull TextView tvWinnerPlace, @NonNull TextView tvWinnerTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
    this.tvWinnerAmount = tvWinnerAmount;
    this.tvWinnerPlace = tvWinnerPlace;
    this.tvWinnerTitle = tvWinnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentWonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentWonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the same layout resource TournamentWonFragmentBinding inflates. Only the ids checked
    // afterwards differ between the two bindings.
    View root = inflater.inflate(R.layout.tournament_won_fragment, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException from addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_won_fragment.xml it holds; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentWonBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, never after it, so the throw reports the id that failed
    // and not the one checked before it.
    int id = 0;
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvWinnerAmount;
      TextView tvWinnerAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerAmount == null) {
        break missingId;
      }

      id = R.id.tvWinnerPlace;
      TextView tvWinnerPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerPlace == null) {
        break missingId;
      }

      id = R.id.tvWinnerTitle;
      TextView tvWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerTitle == null) {
        break missingId;
      }

      // Reached only after five successful lookups; the root must also be a ConstraintLayout for
      // the cast to succeed.
      return new TournamentWonBinding((ConstraintLayout) rootView, ivTitle, tvDescription, tvWinnerAmount, tvWinnerPlace, tvWinnerTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
