/*
 * Collects typed references to the views of a home_lobby_fragment layout, whose root is a
 * NestedScrollView. The views include image and text views, progress bars, a RecyclerView, several
 * ConstraintLayout groups and a nested binding for the view with id lobbyAdsBanner. inflate
 * creates the tree, adds it to a parent if asked and passes it to bind. bind looks the ids up one
 * by one in a fixed order and builds the object only after all are found. The first lookup that
 * returns null ends the search and throws with that id's name, so bind returns no partial binding.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.databinding.LobbyAdsBannerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of home_lobby_fragment.xml.
 */
public final class HomeLobbyFragmentBinding implements ViewBinding {
  /**
   * The scrolling container that getRoot returns; bind casts its argument to this type, so a tree
   * with another root class fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adsBlock;

  /**
   * btnNotifications and btnSettings are ImageButtons while btnTrading is a MaterialButton; bind
   * casts each lookup to its declared type.
   */
  @NonNull
  public final ImageButton btnNotifications;

  /**
   * Kept as a plain View, so bind accepts any widget under btnRegBonus, and callers that need a
   * narrower type must cast it themselves.
   */
  @NonNull
  public final View btnRegBonus;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final MaterialButton btnTrading;

  @NonNull
  public final FrameLayout fTrading;

  /**
   * ivFlag and ivPhoto are typed as the Material ShapeableImageView, so the layout must use that
   * class or a subclass for both ids.
   */
  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final LinearLayout llName;

  /**
   * Holds the object returned by LobbyAdsBannerBinding.bind for the view with id lobbyAdsBanner,
   * not that view; the field name and the id differ, so a search for one will not find the other.
   */
  @NonNull
  public final LobbyAdsBannerBinding lobbyAdsBannerBinding;

  @NonNull
  public final ProgressBar pbBalance;

  @NonNull
  public final ProgressBar pbDeals;

  @NonNull
  public final ProgressBar pbFreeBalance;

  @NonNull
  public final ProgressBar pbInvestedBalance;

  @NonNull
  public final ProgressBar pbRating;

  /**
   * Named progressBar but typed as the Material LinearProgressIndicator; the field type, not the
   * name, decides which cast bind applies to this lookup.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvDealsLabel;

  @NonNull
  public final TextView tvFreeBalance;

  @NonNull
  public final TextView tvFreeBalanceLabel;

  @NonNull
  public final TextView tvInvestedBalance;

  @NonNull
  public final TextView tvInvestedBalanceLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPremiumStatus;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingLabel;

  @NonNull
  public final TextView tvRegBonus;

  @NonNull
  public final TextView tvRegBonusLabel;

  @NonNull
  public final TextView tvTogetherTime;

  @NonNull
  public final TextView tvYourBalance;

  /**
   * vBalance, vDeals, vRating, vgPremium and vgRegBonus are all cast to ConstraintLayout, so
   * changing one of them in the XML to a class that is not a ConstraintLayout also means changing
   * the field and constructor types.
   */
  @NonNull
  public final ConstraintLayout vBalance;

  @NonNull
  public final ConstraintLayout vDeals;

  /**
   * vDivider and vHasUnreadMessages are plain Views, so bind checks only that they exist, not
   * their class.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHasUnreadMessages;

  @NonNull
  public final ConstraintLayout vRating;

  @NonNull
  public final ConstraintLayout vgPremium;

  @NonNull
  public final ConstraintLayout vgRegBonus;

  /**
   * Public and unchecked: it stores each argument as given, so a direct caller must pass non-null
   * views in this parameter order, which matches both the field order and the argument list in
   * bind.
   */
  public HomeLobbyFragmentBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adsBlock, @NonNull ImageButton btnNotifications, @NonNull View btnRegBonus, @NonNull ImageButton btnSettings, @NonNull MaterialButton btnTrading, @NonNull FrameLayout fTrading, @NonNull ShapeableImageView ivFlag, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ShapeableImageView ivPhoto, @NonNull LinearLayout llName, @NonNull LobbyAdsBannerBinding lobbyAdsBannerBinding, @NonNull ProgressBar pbBalance, @NonNull ProgressBar pbDeals, @NonNull ProgressBar pbFreeBalance, @NonNull ProgressBar pbInvestedBalance, @NonNull ProgressBar pbRating, @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvActions, @NonNull TextView tvDeals, @NonNull TextView tvDealsLabel, @NonNull TextView tvFreeBalance, @NonNull TextView tvFreeBalanceLabel, @NonNull TextView tvInvestedBalance, @NonNull TextView tvInvestedBalanceLabel, @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPremiumStatus, @NonNull TextView tvRating, @NonNull TextView tvRatingLabel, @NonNull TextView tvRegBonus, @NonNull TextView tvRegBonusLabel, @NonNull TextView tvTogetherTime, @NonNull TextView tvYourBalance, @NonNull ConstraintLayout vBalance, @NonNull ConstraintLayout vDeals, @NonNull View vDivider, @NonNull View vHasUnreadMessages, @NonNull ConstraintLayout vRating, @NonNull ConstraintLayout vgPremium, @NonNull ConstraintLayout vgRegBonus) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnNotifications = btnNotifications;
    this.btnRegBonus = btnRegBonus;
    this.btnSettings = btnSettings;
    this.btnTrading = btnTrading;
    this.fTrading = fTrading;
    this.ivFlag = ivFlag;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivPhoto = ivPhoto;
    this.llName = llName;
    this.lobbyAdsBannerBinding = lobbyAdsBannerBinding;
    this.pbBalance = pbBalance;
    this.pbDeals = pbDeals;
    this.pbFreeBalance = pbFreeBalance;
    this.pbInvestedBalance = pbInvestedBalance;
    this.pbRating = pbRating;
    this.progressBar = progressBar;
    this.rvActions = rvActions;
    this.tvDeals = tvDeals;
    this.tvDealsLabel = tvDealsLabel;
    this.tvFreeBalance = tvFreeBalance;
    this.tvFreeBalanceLabel = tvFreeBalanceLabel;
    this.tvInvestedBalance = tvInvestedBalance;
    this.tvInvestedBalanceLabel = tvInvestedBalanceLabel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPremiumStatus = tvPremiumStatus;
    this.tvRating = tvRating;
    this.tvRatingLabel = tvRatingLabel;
    this.tvRegBonus = tvRegBonus;
    this.tvRegBonusLabel = tvRegBonusLabel;
    this.tvTogetherTime = tvTogetherTime;
    this.tvYourBalance = tvYourBalance;
    this.vBalance = vBalance;
    this.vDeals = vDeals;
    this.vDivider = vDivider;
    this.vHasUnreadMessages = vHasUnreadMessages;
    this.vRating = vRating;
    this.vgPremium = vgPremium;
    this.vgRegBonus = vgRegBonus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object that bind received, already typed as NestedScrollView.
    return rootView;
  }

  @NonNull
  public static HomeLobbyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params, so the layout_ attributes
    // on the XML root have no effect until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLobbyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params without adding the
    // view, so the root cannot be added twice.
    View root = inflater.inflate(R.layout.home_lobby_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException,
      // and the root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home_lobby_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeLobbyFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the failed id for
    // the message thrown below.
    int id = 0;
    // Every failed check breaks out of this labeled block; the only way past the block without a
    // break is the return at its end.
    missingId: {
      id = R.id.adsBlock;
      // findChildViewById is generic, so assigning its result to FrameLayout adds a cast: a view
      // with this id but another class throws ClassCastException here instead of counting as
      // missing.
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      ImageButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnRegBonus;
      View btnRegBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnRegBonus == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTrading;
      MaterialButton btnTrading = ViewBindings.findChildViewById(rootView, id);
      if (btnTrading == null) {
        break missingId;
      }

      id = R.id.fTrading;
      FrameLayout fTrading = ViewBindings.findChildViewById(rootView, id);
      if (fTrading == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llName;
      // A missing llName stops the search here, before the banner or any later id is looked up.
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.lobbyAdsBanner;
      // The banner is first looked up as a plain View and checked, so a missing banner reports
      // R.id.lobbyAdsBanner from this method rather than from the nested bind.
      View lobbyAdsBannerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyAdsBannerBindingView == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence; if it throws, this method stops before
      // pbBalance and the later ids are looked up.
      LobbyAdsBannerBinding lobbyAdsBannerBinding = LobbyAdsBannerBinding.bind(lobbyAdsBannerBindingView);

      id = R.id.pbBalance;
      ProgressBar pbBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbBalance == null) {
        break missingId;
      }

      id = R.id.pbDeals;
      ProgressBar pbDeals = ViewBindings.findChildViewById(rootView, id);
      if (pbDeals == null) {
        break missingId;
      }

      id = R.id.pbFreeBalance;
      ProgressBar pbFreeBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbFreeBalance == null) {
        break missingId;
      }

      id = R.id.pbInvestedBalance;
      ProgressBar pbInvestedBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbInvestedBalance == null) {
        break missingId;
      }

      id = R.id.pbRating;
      ProgressBar pbRating = ViewBindings.findChildViewById(rootView, id);
      if (pbRating == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The view with id progressBar must be a LinearProgressIndicator or a subclass, or the
      // implicit cast on this line throws.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvDealsLabel;
      TextView tvDealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsLabel == null) {
        break missingId;
      }

      id = R.id.tvFreeBalance;
      TextView tvFreeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBalance == null) {
        break missingId;
      }

      id = R.id.tvFreeBalanceLabel;
      TextView tvFreeBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvInvestedBalance;
      TextView tvInvestedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestedBalance == null) {
        break missingId;
      }

      id = R.id.tvInvestedBalanceLabel;
      TextView tvInvestedBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestedBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPremiumStatus;
      TextView tvPremiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumStatus == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingLabel;
      TextView tvRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLabel == null) {
        break missingId;
      }

      id = R.id.tvRegBonus;
      TextView tvRegBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegBonus == null) {
        break missingId;
      }

      id = R.id.tvRegBonusLabel;
      TextView tvRegBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvTogetherTime;
      TextView tvTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTime == null) {
        break missingId;
      }

      id = R.id.tvYourBalance;
      TextView tvYourBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBalance == null) {
        break missingId;
      }

      // The group containers come after the text views; the order matters only for which id is
      // named when several are missing, because the first failure in this sequence wins.
      id = R.id.vBalance;
      ConstraintLayout vBalance = ViewBindings.findChildViewById(rootView, id);
      if (vBalance == null) {
        break missingId;
      }

      id = R.id.vDeals;
      ConstraintLayout vDeals = ViewBindings.findChildViewById(rootView, id);
      if (vDeals == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vHasUnreadMessages;
      View vHasUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (vHasUnreadMessages == null) {
        break missingId;
      }

      id = R.id.vRating;
      ConstraintLayout vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }

      id = R.id.vgPremium;
      ConstraintLayout vgPremium = ViewBindings.findChildViewById(rootView, id);
      if (vgPremium == null) {
        break missingId;
      }

      id = R.id.vgRegBonus;
      // Last lookup; reaching the return below means every id above was found.
      ConstraintLayout vgRegBonus = ViewBindings.findChildViewById(rootView, id);
      if (vgRegBonus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two of the same type, such as tvDeals
      // and tvDealsLabel, would still compile if swapped but would land in each other's fields, so
      // keep this list aligned with the parameters.
      return new HomeLobbyFragmentBinding((NestedScrollView) rootView, adsBlock, btnNotifications, btnRegBonus, btnSettings, btnTrading, fTrading, ivFlag, ivIcon1, ivIcon2, ivIcon3, ivPhoto, llName, lobbyAdsBannerBinding, pbBalance, pbDeals, pbFreeBalance, pbInvestedBalance, pbRating, progressBar, rvActions, tvDeals, tvDealsLabel, tvFreeBalance, tvFreeBalanceLabel, tvInvestedBalance, tvInvestedBalanceLabel, tvLevel, tvName, tvPremiumStatus, tvRating, tvRatingLabel, tvRegBonus, tvRegBonusLabel, tvTogetherTime, tvYourBalance, vBalance, vDeals, vDivider, vHasUnreadMessages, vRating, vgPremium, vgRegBonus);
    }
    // Reached only through a break: if tvRating and vgPremium are both absent, the tvRating lookup
    // fails first and the message names its resource, while vgPremium is never searched.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
