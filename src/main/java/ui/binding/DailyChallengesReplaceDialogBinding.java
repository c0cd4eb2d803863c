package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of daily_challenges_replace_dialog.xml that the code reads.
 */
public final class DailyChallengesReplaceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCoins;

  @NonNull
  public final MaterialButton btnWatchVideo;

  @NonNull
  public final TextView llTimer;

  @NonNull
  public final TextView tvTimerDescirtion;

  @NonNull
  public final ProgressBar frProgress;

  @NonNull
  public final TextView tvTimer;

  private DailyChallengesReplaceDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCoins, @NonNull MaterialButton btnWatchVideo, @NonNull TextView llTimer, @NonNull TextView tvTimerDescirtion, @NonNull ProgressBar frProgress, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnCoins = btnCoins;
    this.btnWatchVideo = btnWatchVideo;
    this.llTimer = llTimer;
    this.tvTimerDescirtion = tvTimerDescirtion;
    this.frProgress = frProgress;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChallengesReplaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChallengesReplaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.btnCoins;
      MaterialButton btnCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnCoins == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      MaterialButton btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.llTimer;
      TextView llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerDescirtion;
      TextView tvTimerDescirtion = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDescirtion == null) {
        break missingId;
      }

      id = R.id.frProgress;
      ProgressBar frProgress = ViewBindings.findChildViewById(rootView, id);
      if (frProgress == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new DailyChallengesReplaceDialogBinding((LinearLayout) rootView, btnCoins, btnWatchVideo, llTimer, tvTimerDescirtion, frProgress, tvTimer);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
