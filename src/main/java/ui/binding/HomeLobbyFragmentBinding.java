/*
 * Holds typed references to 24 views and one nested binding of home_lobby_fragment.xml, under a
 * LinearLayout root. It has neither inflate nor bind, so the constructor is the only way to create
 * an instance, and the constructor checks nothing. The class only stores what it is given and
 * returns the root through getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.presentation.view.ExpImageView;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of home_lobby_fragment.xml that app.lobby reads; app.lobby.HomeLobbyFragmentBinder looks them up
 * (LinearLayout root) and passes them in this order.
 */
public final class HomeLobbyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final ShimmerPairBinding actionPlaceholder;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageView btnLightning;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final MaterialButton btnTrading;

  @NonNull
  public final FrameLayout fAction;

  @NonNull
  public final FrameLayout fTrading;

  @NonNull
  public final ExpImageView ivExperience;

  @NonNull
  public final ShapeableImageView ivPhoto;

  /**
   * pbBalance, pbCoins and pbInvestedBalance are all LoadingView and sit next to each other in the
   * constructor, so a wrong argument order among them compiles silently.
   */
  @NonNull
  public final LoadingView pbBalance;

  @NonNull
  public final LoadingView pbCoins;

  @NonNull
  public final LoadingView pbInvestedBalance;

  @NonNull
  public final LinearProgressIndicator pbUserProgress;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final View spaceCat;

  /**
   * The six TextView fields from tvCoins through tvYourBalance are also adjacent parameters of one
   * type, so their order must match the declared list exactly.
   */
  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvFreeBalanceLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLightningBadge;

  @NonNull
  public final TextView tvYourBalance;

  @NonNull
  public final ConstraintLayout vBalance;

  /**
   * vDivider, vExperience and vSpaceEnd, like spaceCat, are typed as plain View, so the
   * constructor accepts any view for them.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vExperience;

  @NonNull
  public final View vSpaceEnd;

  /**
   * Stores each argument as given. The NonNull annotations are only hints to tools and nothing
   * here rejects a null, so the caller must pass real views in the declared order, root first.
   */
  public HomeLobbyFragmentBinding(@NonNull LinearLayout rootView, @NonNull ShimmerPairBinding actionPlaceholder, @NonNull FrameLayout adsBlock, @NonNull ImageView btnLightning, @NonNull ImageButton btnSettings, @NonNull MaterialButton btnTrading, @NonNull FrameLayout fAction, @NonNull FrameLayout fTrading, @NonNull ExpImageView ivExperience, @NonNull ShapeableImageView ivPhoto, @NonNull LoadingView pbBalance, @NonNull LoadingView pbCoins, @NonNull LoadingView pbInvestedBalance, @NonNull LinearProgressIndicator pbUserProgress, @NonNull RecyclerView rvActions, @NonNull View spaceCat, @NonNull TextView tvCoins, @NonNull TextView tvExperience, @NonNull TextView tvFreeBalanceLabel, @NonNull TextView tvLevel, @NonNull TextView tvLightningBadge, @NonNull TextView tvYourBalance, @NonNull ConstraintLayout vBalance, @NonNull View vDivider, @NonNull View vExperience, @NonNull View vSpaceEnd) {
    this.rootView = rootView;
    this.actionPlaceholder = actionPlaceholder;
    this.adsBlock = adsBlock;
    this.btnLightning = btnLightning;
    this.btnSettings = btnSettings;
    this.btnTrading = btnTrading;
    this.fAction = fAction;
    this.fTrading = fTrading;
    this.ivExperience = ivExperience;
    this.ivPhoto = ivPhoto;
    this.pbBalance = pbBalance;
    this.pbCoins = pbCoins;
    this.pbInvestedBalance = pbInvestedBalance;
    this.pbUserProgress = pbUserProgress;
    this.rvActions = rvActions;
    this.spaceCat = spaceCat;
    this.tvCoins = tvCoins;
    this.tvExperience = tvExperience;
    this.tvFreeBalanceLabel = tvFreeBalanceLabel;
    this.tvLevel = tvLevel;
    this.tvLightningBadge = tvLightningBadge;
    this.tvYourBalance = tvYourBalance;
    this.vBalance = vBalance;
    this.vDivider = vDivider;
    this.vExperience = vExperience;
    this.vSpaceEnd = vSpaceEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
