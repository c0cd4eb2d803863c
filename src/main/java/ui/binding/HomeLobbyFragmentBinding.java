package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of home_lobby_fragment.xml that the code reads.
 */
public final class HomeLobbyFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar pbBalance;

  @NonNull
  public final TextView tvYourBalance;

  @NonNull
  public final ProgressBar pbInvestedBalance;

  @NonNull
  public final ProgressBar pbCoins;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ProgressBar pbUserProgress;

  @NonNull
  public final TextView tvLightningBadge;

  @NonNull
  public final TextView tvLevel;

  private HomeLobbyFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ProgressBar pbBalance, @NonNull TextView tvYourBalance, @NonNull ProgressBar pbInvestedBalance, @NonNull ProgressBar pbCoins, @NonNull TextView tvCoins, @NonNull TextView tvExp, @NonNull ImageView ivPhoto, @NonNull ProgressBar pbUserProgress, @NonNull TextView tvLightningBadge, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.pbBalance = pbBalance;
    this.tvYourBalance = tvYourBalance;
    this.pbInvestedBalance = pbInvestedBalance;
    this.pbCoins = pbCoins;
    this.tvCoins = tvCoins;
    this.tvExp = tvExp;
    this.ivPhoto = ivPhoto;
    this.pbUserProgress = pbUserProgress;
    this.tvLightningBadge = tvLightningBadge;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLobbyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLobbyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_lobby_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home_lobby_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeLobbyFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.pbBalance;
      ProgressBar pbBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbBalance == null) {
        break missingId;
      }

      id = R.id.tvYourBalance;
      TextView tvYourBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBalance == null) {
        break missingId;
      }

      id = R.id.pbInvestedBalance;
      ProgressBar pbInvestedBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbInvestedBalance == null) {
        break missingId;
      }

      id = R.id.pbCoins;
      ProgressBar pbCoins = ViewBindings.findChildViewById(rootView, id);
      if (pbCoins == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pbUserProgress;
      ProgressBar pbUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUserProgress == null) {
        break missingId;
      }

      id = R.id.tvLightningBadge;
      TextView tvLightningBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningBadge == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new HomeLobbyFragmentBinding((NestedScrollView) rootView, pbBalance, tvYourBalance, pbInvestedBalance, pbCoins, tvCoins, tvExp, ivPhoto, pbUserProgress, tvLightningBadge, tvLevel);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
