/*
 * Binds daily_challenges_replace_dialog.xml, a FrameLayout root with ten children. These are
 * close, pay-with-coins and watch-video buttons, a progress frame, a timer row with its texts, and
 * title and description texts. bind looks the ten ids up in order of their names and throws on the
 * first absent one. inflate builds the tree and then binds it.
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
 * Views of daily_challenges_replace_dialog.xml.
 */
public final class DailyChallengesReplaceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnCoins;

  @NonNull
  public final LinearLayout btnWatchVideo;

  @NonNull
  public final FrameLayout frProgress;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerDescirtion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Public and without checks: it stores its eleven arguments as given. Only bind guarantees they
   * are non-null and come from one tree.
   */
  public DailyChallengesReplaceDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnCoins, @NonNull LinearLayout btnWatchVideo, @NonNull FrameLayout frProgress, @NonNull LinearLayout llTimer, @NonNull TextView tvDescription, @NonNull TextView tvTimer, @NonNull TextView tvTimerDescirtion, @NonNull TextView tvTitle, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCoins = btnCoins;
    this.btnWatchVideo = btnWatchVideo;
    this.frProgress = frProgress;
    this.llTimer = llTimer;
    this.tvDescription = tvDescription;
    this.tvTimer = tvTimer;
    this.tvTimerDescirtion = tvTimerDescirtion;
    this.tvTitle = tvTitle;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChallengesReplaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChallengesReplaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root joins parent only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.daily_challenges_replace_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_challenges_replace_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyChallengesReplaceDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    // id is set before each lookup, so on a break it holds the id that was not found. For example,
    // a layout missing llTimer yields the message for llTimer after btnClose through frProgress
    // were found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCoins;
      MaterialButton btnCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnCoins == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      LinearLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      // frProgress is required by bind even though the dialog's other controls do not refer to it.
      id = R.id.frProgress;
      FrameLayout frProgress = ViewBindings.findChildViewById(rootView, id);
      if (frProgress == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The id is spelled tvTimerDescirtion in the resources, and the field follows that spelling.
      // Renaming the layout id alone removes R.id.tvTimerDescirtion, and this line no longer
      // compiles.
      id = R.id.tvTimerDescirtion;
      TextView tvTimerDescirtion = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDescirtion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check. A different root type throws
      // ClassCastException after all ten lookups succeed.
      return new DailyChallengesReplaceDialogBinding((FrameLayout) rootView, btnClose, btnCoins, btnWatchVideo, frProgress, llTimer, tvDescription, tvTimer, tvTimerDescirtion, tvTitle, tvWatchVideo);
    }
    // Reached only through a break, with id naming the first of the ten views not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
