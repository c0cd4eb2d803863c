/*
 * Gives typed access to the root and three child views of one inflated layout. An instance is made
 * by inflate, then bind, then the constructor: inflate builds the tree, bind looks up each
 * required child by id and stops at the first one absent, and the constructor only stores what
 * bind found. The fields are final, so a binding keeps pointing at the views of the single tree it
 * was made from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tournament_finished_fragment.xml.
 */
public final class TournamentFinishedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public TournamentFinishedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentFinishedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentFinishedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout params.
    // Attaching is done by hand below, so bind receives the inflated root rather than the parent
    // that inflate would return on attach.
    View root = inflater.inflate(R.layout.tournament_finished_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_finished_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentFinishedFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after any break it names the view that was not found.
    // Zero is only a start value and is overwritten before the first lookup.
    int id = 0;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a root of any other type
      // throws ClassCastException here, after all three lookups have passed.
      return new TournamentFinishedFragmentBinding((ConstraintLayout) rootView, btnConfirm, tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
