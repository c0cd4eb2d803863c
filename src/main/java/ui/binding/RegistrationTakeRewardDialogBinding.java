package ui.binding;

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

/**
 * Views of registration_take_reward_dialog.xml that the code reads.
 */
public final class RegistrationTakeRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardCoins;

  private RegistrationTakeRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReward, @NonNull TextView tvRewardCoins) {
    this.rootView = rootView;
    this.tvReward = tvReward;
    this.tvRewardCoins = tvRewardCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationTakeRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationTakeRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_take_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of registration_take_reward_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RegistrationTakeRewardDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardCoins;
      TextView tvRewardCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoins == null) {
        break missingId;
      }

      return new RegistrationTakeRewardDialogBinding((LinearLayout) rootView, tvReward, tvRewardCoins);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
