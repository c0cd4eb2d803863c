/*
 * Binds one tutorial step view. bind requires seven views, such as the card, icons and title, and
 * throws on the first one missing, while the constructor also looks up twenty more views that may
 * be absent. Only the seven required fields carry @NonNull; the twenty others hold null whenever
 * the layout has no view with their id, so callers must check them before use. inflate inflates
 * detached, optionally attaches the root to parent, and delegates to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.home.lobby.daily.MagicBorderView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tutorial_step.xml. The views after the constructor's are looked up from the root.
 */
public final class TutorialStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final MagicBorderView pulse;

  /**
   * From here on, fields are filled by the constructor's own lookups, not by arguments, and are
   * not checked for null.
   */
  public final View arrowView;

  public final TextView titleText;

  public final TextView bodyText;

  public final MaterialButton cancelButton;

  public final MaterialButton nextButton;

  public final TextView stepCounter;

  public final View hintView;

  public final View container;

  public final TextView tvTitle;

  public final TextView tvText;

  public final MaterialButton btnCancel;

  public final MaterialButton btnNext;

  public final TextView tvStep;

  public final TextView tvHint;

  public final View vBackground;

  public final TextView tvCounter;

  public final View backgroundView;

  public final View contentLayout;

  public final TextView stepText;

  public final TextView hintText;

  /**
   * Public, so it can be called directly with existing views; the optional lookups still run
   * against whatever root is passed.
   */
  public TutorialStepBinding(@NonNull FrameLayout rootView, @NonNull TextView adView, @NonNull ConstraintLayout card, @NonNull ImageView icon, @NonNull ImageView statusIcon, @NonNull TextView title, @NonNull TextView value, @NonNull MagicBorderView pulse) {
    this.rootView = rootView;
    this.adView = adView;
    this.card = card;
    this.icon = icon;
    this.statusIcon = statusIcon;
    this.title = title;
    this.value = value;
    this.pulse = pulse;
    // Each lookup returns null on a missing id instead of throwing; a found view of the wrong type
    // fails with ClassCastException at the assignment.
    this.arrowView = ViewBindings.findChildViewById(rootView, R.id.arrowView);
    this.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    this.bodyText = ViewBindings.findChildViewById(rootView, R.id.bodyText);
    this.cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
    this.nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
    this.stepCounter = ViewBindings.findChildViewById(rootView, R.id.stepCounter);
    this.hintView = ViewBindings.findChildViewById(rootView, R.id.hintView);
    this.container = ViewBindings.findChildViewById(rootView, R.id.container);
    // Same id as the required title, which bind looked up the same way under the same root, so
    // tvTitle refers to the same view as title.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    this.tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
    this.btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
    this.btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tvStep);
    this.tvHint = ViewBindings.findChildViewById(rootView, R.id.tvHint);
    this.vBackground = ViewBindings.findChildViewById(rootView, R.id.vBackground);
    this.tvCounter = ViewBindings.findChildViewById(rootView, R.id.tvCounter);
    this.backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
    this.contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
    this.stepText = ViewBindings.findChildViewById(rootView, R.id.stepText);
    this.hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent only supplies layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.tutorial_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_step.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialStepBinding bind(@NonNull View rootView) {
    // Holds the id under test, so the throw names the first missing required view; the optional
    // views in the constructor never reach this check.
    int id = 0;
    missingId: {
      id = R.id.tvAds;
      TextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.vPulse;
      MagicBorderView pulse = ViewBindings.findChildViewById(rootView, id);
      if (pulse == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new TutorialStepBinding((FrameLayout) rootView, adView, card, icon, statusIcon, title, value, pulse);
    }
    // Example: if tvAds, clCard and ivIcon are found but ivStatus is not, id holds R.id.ivStatus
    // and the message names it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
