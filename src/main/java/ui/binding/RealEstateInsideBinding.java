/*
 * Gathers the views of the real_estate_inside layout into one object of final fields, including a
 * nested popup whose own children are wrapped in a TraderItemBinding. Either inflate overload
 * creates the tree and passes its root to bind, which is the only caller of the private
 * constructor. bind first resolves 35 views under the root by id in a fixed order, then 14 more
 * inside the popup view. Only after all of them are found does it build the popup binding and then
 * this binding. The first id that cannot be found ends the lookups with a NullPointerException, so
 * a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.dordevo.realestate.inside.ThingsOverlayView;
import app.selvovo.com.presentation.dordevo.realestate.outside.ObjectProgressBarView;
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView;
import app.selvovo.com.presentation.view.LoadingView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of real_estate_inside.xml that the code reads.
 */
public final class RealEstateInsideBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the layout root to LinearLayout, so the layout's top
   * element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ThingsOverlayView thingsOverlayView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so bind only checks that a view with this id exists and does no
   * narrower cast.
   */
  @NonNull
  public final View dialog;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final ImageView ivCoins;

  /**
   * Looked up on its own under the root, apart from popup. The two are separate references even if
   * one sits inside the other in the layout.
   */
  @NonNull
  public final View popupLayout;

  /**
   * Wraps the view with id popup. Its child views were searched only inside that view's subtree,
   * so an id that also appears elsewhere in the layout resolves to the copy inside the popup.
   */
  @NonNull
  public final TraderItemBinding popup;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnPrimary;

  @NonNull
  public final View btnSecondary;

  @NonNull
  public final TextView tvLevelUp;

  /**
   * Same class as thingsOverlayView, but found through its own id. The two fields refer to
   * different views.
   */
  @NonNull
  public final ThingsOverlayView levelSelector;

  @NonNull
  public final View suggestChestBlock;

  @NonNull
  public final TextView tvSuggestChestTitle;

  @NonNull
  public final TextView tvSuggestChestText;

  @NonNull
  public final View btnChest;

  @NonNull
  public final TextView tvRatingBonus;

  @NonNull
  public final TextView tvProfitPerHour;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final ImageView ivRules;

  /**
   * Filled from the view with id pbObject. Field name and id differ, so edits to the layout must
   * keep pbObject, not an id named progressBar.
   */
  @NonNull
  public final ObjectProgressBarView progressBar;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvLvlUp;

  @NonNull
  public final MaterialButton btnLvlUp;

  @NonNull
  public final LoadingView pbLvlUp;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final LoadingView pbLoading;

  /**
   * Private, so instances come only from bind, which has already found every argument under the
   * same root and built the popup binding.
   */
  private RealEstateInsideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground, @NonNull TextView tvTitle, @NonNull TextView tvAddress, @NonNull ThingsOverlayView thingsOverlayView, @NonNull NestedScrollView scrollView, @NonNull View dialog, @NonNull TextView tvBalance, @NonNull ImageView ivMoney, @NonNull TextView tvCoins, @NonNull ImageView ivCoins, @NonNull View popupLayout, @NonNull TraderItemBinding popup, @NonNull TextView tvToolbarTitle, @NonNull View btnBack, @NonNull View btnPrimary, @NonNull View btnSecondary, @NonNull TextView tvLevelUp, @NonNull ThingsOverlayView levelSelector, @NonNull View suggestChestBlock, @NonNull TextView tvSuggestChestTitle, @NonNull TextView tvSuggestChestText, @NonNull View btnChest, @NonNull TextView tvRatingBonus, @NonNull TextView tvProfitPerHour, @NonNull TextView tvLevel, @NonNull LinearLayout llBalance, @NonNull ImageView ivRules, @NonNull ObjectProgressBarView progressBar, @NonNull TextView tvTimer, @NonNull ImageView ivEye, @NonNull TextView tvLvlUp, @NonNull MaterialButton btnLvlUp, @NonNull LoadingView pbLvlUp, @NonNull ConstraintLayout cardView, @NonNull LoadingView pbLoading) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
    this.thingsOverlayView = thingsOverlayView;
    this.scrollView = scrollView;
    this.dialog = dialog;
    this.tvBalance = tvBalance;
    this.ivMoney = ivMoney;
    this.tvCoins = tvCoins;
    this.ivCoins = ivCoins;
    this.popupLayout = popupLayout;
    this.popup = popup;
    this.tvToolbarTitle = tvToolbarTitle;
    this.btnBack = btnBack;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvLevelUp = tvLevelUp;
    this.levelSelector = levelSelector;
    this.suggestChestBlock = suggestChestBlock;
    this.tvSuggestChestTitle = tvSuggestChestTitle;
    this.tvSuggestChestText = tvSuggestChestText;
    this.btnChest = btnChest;
    this.tvRatingBonus = tvRatingBonus;
    this.tvProfitPerHour = tvProfitPerHour;
    this.tvLevel = tvLevel;
    this.llBalance = llBalance;
    this.ivRules = ivRules;
    this.progressBar = progressBar;
    this.tvTimer = tvTimer;
    this.ivEye = ivEye;
    this.tvLvlUp = tvLvlUp;
    this.btnLvlUp = btnLvlUp;
    this.pbLvlUp = pbLvlUp;
    this.cardView = cardView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RealEstateInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateInsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root; with attach set to true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.real_estate_inside, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of real_estate_inside.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RealEstateInsideBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every break comes right after an assignment, so the
    // throw below always reports the id whose lookup failed.
    int id = 0;
    // Labeled block: any break skips the returns inside it and falls through to the throw. Only a
    // run in which every lookup succeeds returns from inside the block.
    missingId: {
      // Lookups run in this order, and only the first absent view is reported. For example, with
      // tvAddress and tvLevel both missing, the message names tvAddress, and tvLevel's absence
      // shows up only after tvAddress is restored.
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.thingsOverlayView;
      // The local's declared type sets the cast on the generic result. A view of another class
      // with this id throws ClassCastException here instead of reaching the null check.
      ThingsOverlayView thingsOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (thingsOverlayView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dialog;
      // Typed as View, so any view class with this id is accepted.
      View dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      View popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.popup;
      // Kept as a plain View here. It becomes the popup binding's root only after its 14 children
      // have been found inside it.
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      View btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      View btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.tvLevelUp;
      TextView tvLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUp == null) {
        break missingId;
      }

      id = R.id.levelSelector;
      // Cast to ThingsOverlayView, the same as thingsOverlayView. Changing either element's class
      // in the layout breaks bind for that id.
      ThingsOverlayView levelSelector = ViewBindings.findChildViewById(rootView, id);
      if (levelSelector == null) {
        break missingId;
      }

      id = R.id.suggestChestBlock;
      View suggestChestBlock = ViewBindings.findChildViewById(rootView, id);
      if (suggestChestBlock == null) {
        break missingId;
      }

      id = R.id.tvSuggestChestTitle;
      TextView tvSuggestChestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestChestTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestChestText;
      TextView tvSuggestChestText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestChestText == null) {
        break missingId;
      }

      id = R.id.btnChest;
      View btnChest = ViewBindings.findChildViewById(rootView, id);
      if (btnChest == null) {
        break missingId;
      }

      id = R.id.tvRatingBonus;
      TextView tvRatingBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBonus == null) {
        break missingId;
      }

      id = R.id.tvProfitPerHour;
      TextView tvProfitPerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPerHour == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ivRules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.pbObject;
      // Uses id pbObject while the local and field are called progressBar. The lookup depends on
      // the id alone.
      ObjectProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tvLvlUp;
      TextView tvLvlUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLvlUp == null) {
        break missingId;
      }

      id = R.id.btnLvlUp;
      MaterialButton btnLvlUp = ViewBindings.findChildViewById(rootView, id);
      if (btnLvlUp == null) {
        break missingId;
      }

      id = R.id.pbLvlUp;
      LoadingView pbLvlUp = ViewBindings.findChildViewById(rootView, id);
      if (pbLvlUp == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // Last lookup under the root. The popup lookups below reuse the same id variable and break
      // target, so a missing popup child is reported the same way as a missing top-level view.
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The popup's views, bound as TraderItemBinding's first layout (its second constructor).
      id = R.id.ivIcon1;
      // Searching from popup rather than rootView limits matches to the popup's descendants. The
      // popup view itself is not a candidate for these ids.
      ImageView ivIcon1 = ViewBindings.findChildViewById(popup, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      MaterialButton ivFlag = ViewBindings.findChildViewById(popup, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      MaterialButton ivIcon3 = ViewBindings.findChildViewById(popup, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIconMoney;
      MaterialButton ivIconMoney = ViewBindings.findChildViewById(popup, id);
      if (ivIconMoney == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(popup, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      LottieAnimationView ivPhoto = ViewBindings.findChildViewById(popup, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPositionMedal;
      // As elsewhere, the declared local type decides the class the view must have. Here that is
      // LoadingView, whatever the id suggests.
      LoadingView ivPositionMedal = ViewBindings.findChildViewById(popup, id);
      if (ivPositionMedal == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(popup, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvIconMoney;
      TextView tvIconMoney = ViewBindings.findChildViewById(popup, id);
      if (tvIconMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(popup, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(popup, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(popup, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRatingPoint;
      TextView tvRatingPoint = ViewBindings.findChildViewById(popup, id);
      if (tvRatingPoint == null) {
        break missingId;
      }

      id = R.id.vgGetPro;
      // Last popup lookup. Once it passes, all 49 views needed by both constructors are in hand.
      LevelProgressBarView vgGetPro = ViewBindings.findChildViewById(popup, id);
      if (vgGetPro == null) {
        break missingId;
      }

      // popup is cast to FrameLayout to serve as the root of the popup binding. A different class
      // throws ClassCastException here, after every lookup has already passed.
      TraderItemBinding popupBinding = new TraderItemBinding((FrameLayout) popup, ivIcon1, ivFlag, ivIcon3, ivIconMoney, ivIcon2, ivPhoto, ivPositionMedal, tvDeals, tvIconMoney, tvName, tvPercent, tvPosition, tvRatingPoint, vgGetPro);

      // The popup field receives popupBinding, not the raw popup view, while popupLayout is passed
      // through as its own view.
      return new RealEstateInsideBinding((LinearLayout) rootView, ivBackground, tvTitle, tvAddress, thingsOverlayView, scrollView, dialog, tvBalance, ivMoney, tvCoins, ivCoins, popupLayout, popupBinding, tvToolbarTitle, btnBack, btnPrimary, btnSecondary, tvLevelUp, levelSelector, suggestChestBlock, tvSuggestChestTitle, tvSuggestChestText, btnChest, tvRatingBonus, tvProfitPerHour, tvLevel, llBalance, ivRules, progressBar, tvTimer, ivEye, tvLvlUp, btnLvlUp, pbLvlUp, cardView, pbLoading);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/name form, so the message shows which layout id is absent.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
