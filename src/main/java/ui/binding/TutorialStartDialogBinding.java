/*
 * Binds the tutorial start dialog, exposing its close button, image, reward row, skip control,
 * texts and start button as typed fields. inflate builds the layout detached, optionally adds it
 * to parent and delegates to bind. bind looks the nine views up in a fixed order and throws on the
 * first one absent. Several fields are named apart from their ids, for example closeButton from
 * btnClose, skipText from btnSkip and startButton from btnConfirm.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tutorial_start_dialog.xml.
 */
public final class TutorialStartDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvLabelReward;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton startButton;

  /**
   * Public, so an instance can be built from existing views without bind's null checks.
   */
  public TutorialStartDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView image, @NonNull LinearLayout llReward, @NonNull TextView skipText, @NonNull TextView descriptionText, @NonNull TextView tvLabelReward, @NonNull TextView rewardText, @NonNull TextView titleText, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
    this.llReward = llReward;
    this.skipText = skipText;
    this.descriptionText = descriptionText;
    this.tvLabelReward = tvLabelReward;
    this.rewardText = rewardText;
    this.titleText = titleText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialStartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.tutorial_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_start_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialStartDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      // skipText is typed as TextView though its id is btnSkip; a view with that id must be a
      // TextView or the assignment throws ClassCastException.
      id = R.id.btnSkip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvLabelReward;
      TextView tvLabelReward = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReward == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new TutorialStartDialogBinding((FrameLayout) rootView, closeButton, image, llReward, skipText, descriptionText, tvLabelReward, rewardText, titleText, startButton);
    }
    // Example: with btnClose, ivImage and llReward present but btnSkip absent, id is R.id.btnSkip
    // and the message names it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
