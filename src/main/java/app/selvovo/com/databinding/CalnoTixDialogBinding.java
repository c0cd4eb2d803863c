/*
 * Binds the calno_tix_dialog layout to eight typed views: a BeamAnimateImageView, four TextViews
 * and three Buttons. inflate creates the tree and passes its root to bind. bind looks the views up
 * in field order, from ivImage to buttonBet, and builds the holder only when every one is found.
 * getRoot returns the LinearLayout root for display.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import app.selvovo.com.presentation.view.BeamAnimateImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of calno_tix_dialog.xml that the code reads.
 */
public final class CalnoTixDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeamAnimateImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewPlaceBetTitle;

  @NonNull
  public final Button buttonNotBetChange;

  @NonNull
  public final Button buttonChangeBet;

  @NonNull
  public final Button buttonBet;

  /**
   * Private; instances come only from bind, so all eight fields point to views that were found.
   */
  private CalnoTixDialogBinding(@NonNull LinearLayout rootView, @NonNull BeamAnimateImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvBetAmount, @NonNull TextView textViewTitle, @NonNull TextView textViewPlaceBetTitle, @NonNull Button buttonNotBetChange, @NonNull Button buttonChangeBet, @NonNull Button buttonBet) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvBetAmount = tvBetAmount;
    this.textViewTitle = textViewTitle;
    this.textViewPlaceBetTitle = textViewPlaceBetTitle;
    this.buttonNotBetChange = buttonNotBetChange;
    this.buttonChangeBet = buttonChangeBet;
    this.buttonBet = buttonBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalnoTixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalnoTixDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for its layout params but not attached; addView runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.calno_tix_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of calno_tix_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CalnoTixDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. Example: if buttonChangeBet is missing, the seventh
    // lookup breaks with R.id.buttonChangeBet stored, and buttonBet is never searched.
    int id = 0;
    missingId: {
      id = R.id.ivImage;
      // The view under this id must be a BeamAnimateImageView. Any other class fails with a
      // ClassCastException at this assignment instead of the missing-view error.
      BeamAnimateImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewPlaceBetTitle;
      TextView textViewPlaceBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceBetTitle == null) {
        break missingId;
      }

      id = R.id.buttonNotBetChange;
      // The three Buttons are looked up under separate ids, so each must be present in the layout,
      // or bind breaks at the first one that is absent.
      Button buttonNotBetChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotBetChange == null) {
        break missingId;
      }

      id = R.id.buttonChangeBet;
      Button buttonChangeBet = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeBet == null) {
        break missingId;
      }

      id = R.id.buttonBet;
      Button buttonBet = ViewBindings.findChildViewById(rootView, id);
      if (buttonBet == null) {
        break missingId;
      }

      // Reached once all eight views are found; the cast requires the layout's root to be a
      // LinearLayout.
      return new CalnoTixDialogBinding((LinearLayout) rootView, ivImage, tvTitle, tvBetAmount, textViewTitle, textViewPlaceBetTitle, buttonNotBetChange, buttonChangeBet, buttonBet);
    }
    // Only a break reaches this throw, so id always holds the resource id of the view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
