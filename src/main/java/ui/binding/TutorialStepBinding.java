package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tutorial_step.xml that the code reads.
 */
public final class TutorialStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final View adView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View arrowView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView stepCounter;

  @NonNull
  public final View hintView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View vBackground;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView hintText;

  private TutorialStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView value, @NonNull CardView card, @NonNull TextView title, @NonNull View adView, @NonNull ImageView statusIcon, @NonNull View arrowView, @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull MaterialButton cancelButton, @NonNull MaterialButton nextButton, @NonNull TextView stepCounter, @NonNull View hintView, @NonNull View container, @NonNull TextView tvTitle, @NonNull TextView tvText, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnNext, @NonNull TextView tvStep, @NonNull TextView tvHint, @NonNull View vBackground, @NonNull TextView tvCounter, @NonNull View backgroundView, @NonNull View contentLayout, @NonNull TextView stepText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.icon = icon;
    this.value = value;
    this.card = card;
    this.title = title;
    this.adView = adView;
    this.statusIcon = statusIcon;
    this.arrowView = arrowView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.stepCounter = stepCounter;
    this.hintView = hintView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.tvStep = tvStep;
    this.tvHint = tvHint;
    this.vBackground = vBackground;
    this.tvCounter = tvCounter;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.stepText = stepText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_step.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialStepBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.arrowView;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.stepCounter;
      TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.hintView;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.stepText;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new TutorialStepBinding((LinearLayout) rootView, icon, value, card, title, adView, statusIcon, arrowView, titleText, bodyText, cancelButton, nextButton, stepCounter, hintView, container, tvTitle, tvText, btnCancel, btnNext, tvStep, tvHint, vBackground, tvCounter, backgroundView, contentLayout, stepText, hintText);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
