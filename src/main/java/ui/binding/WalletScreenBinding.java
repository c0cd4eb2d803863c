/*
 * Binds the wallet screen's view tree, whose root must be a LinearLayout, to typed fields for its
 * back button, money and points buttons, card, icons, texts, ad block and loading view. bind()
 * looks up thirty ids one after another and stops at the first that is absent, throwing a
 * NullPointerException with that id's resource name. Only when every lookup succeeds does it cast
 * the root and pass the views to the constructor, which stores them for getRoot() and callers.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.selvovo.com.R;
import app.selvovo.com.presentation.view.ExpImageView;
import app.selvovo.com.presentation.view.LoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class WalletScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final View bgBlueTop;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton moneyButton;

  @NonNull
  public final MaterialButton pointsButton;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView coinsIcon;

  /**
   * Taken from id ivExp and cast to the custom ExpImageView; a plain ImageView at that id makes
   * the cast in bind() throw.
   */
  @NonNull
  public final ExpImageView expView;

  @NonNull
  public final ImageView moneyIcon;

  /**
   * Taken from id ivRatingBonus but cast to FrameLayout, so that id must name a container in the
   * layout, not an image.
   */
  @NonNull
  public final FrameLayout ratingBonusBlock;

  @NonNull
  public final ImageView realEstateIcon;

  @NonNull
  public final ImageView rulesIcon;

  @NonNull
  public final LinearLayout balanceRow;

  /**
   * Taken from id pbLoading and cast to LoadingView.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final View spaceBuy;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ratingBonusText;

  @NonNull
  public final TextView rentText;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Taken from id vDescription without a cast, so any view class is accepted there.
   */
  @NonNull
  public final View descriptionView;

  /**
   * Only stores references; bind() is the path that checks each id exists and has the expected
   * class.
   */
  public WalletScreenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock,
      @NonNull View bgBlueTop, @NonNull ImageButton backButton,
      @NonNull MaterialButton moneyButton, @NonNull MaterialButton pointsButton,
      @NonNull ConstraintLayout cardView, @NonNull View divider, @NonNull ImageView coinsIcon,
      @NonNull ExpImageView expView, @NonNull ImageView moneyIcon,
      @NonNull FrameLayout ratingBonusBlock, @NonNull ImageView realEstateIcon,
      @NonNull ImageView rulesIcon, @NonNull LinearLayout balanceRow,
      @NonNull LoadingView loadingView, @NonNull View spaceBuy, @NonNull TextView addressText,
      @NonNull TextView balanceText, @NonNull TextView coinsText, @NonNull TextView nameText,
      @NonNull TextView ratingBonusText, @NonNull TextView rentText,
      @NonNull TextView toolbarTitleText, @NonNull View descriptionView) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.bgBlueTop = bgBlueTop;
    this.backButton = backButton;
    this.moneyButton = moneyButton;
    this.pointsButton = pointsButton;
    this.cardView = cardView;
    this.divider = divider;
    this.coinsIcon = coinsIcon;
    this.expView = expView;
    this.moneyIcon = moneyIcon;
    this.ratingBonusBlock = ratingBonusBlock;
    this.realEstateIcon = realEstateIcon;
    this.rulesIcon = rulesIcon;
    this.balanceRow = balanceRow;
    this.loadingView = loadingView;
    this.spaceBuy = spaceBuy;
    this.addressText = addressText;
    this.balanceText = balanceText;
    this.coinsText = coinsText;
    this.nameText = nameText;
    this.ratingBonusText = ratingBonusText;
    this.rentText = rentText;
    this.toolbarTitleText = toolbarTitleText;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated wallet tree; checks thirty ids in a fixed order before building
   * anything.
   */
  @NonNull
  public static WalletScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Any null result breaks out of this labelled block, which skips the return and reaches the
    // throw below.
    missingId: {
      id = R.id.adsBlock;
      FrameLayout adsBlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.bgBlueTop;
      View bgBlueTop = ViewBindings.findChildViewById(rootView, id);
      if (bgBlueTop == null) {
        break missingId;
      }

      // Both barriers must be present in the layout; if either is absent, bind() throws at this
      // point.
      id = R.id.brBuy;
      Barrier brBuy = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (brBuy == null) {
        break missingId;
      }

      id = R.id.brBuyTop;
      Barrier brBuyTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (brBuyTop == null) {
        break missingId;
      }

      // Field names differ from layout ids from here on: btnBack becomes backButton, btnMoney
      // moneyButton, btnPoints pointsButton, llBalance balanceRow and tvToolbarTitle
      // toolbarTitleText.
      id = R.id.btnBack;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnMoney;
      MaterialButton moneyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moneyButton == null) {
        break missingId;
      }

      id = R.id.btnPoints;
      MaterialButton pointsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pointsButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView coinsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.ivExp;
      // A view of another class at this id throws ClassCastException instead of the missing-view
      // error.
      ExpImageView expView = (ExpImageView) ViewBindings.findChildViewById(rootView, id);
      if (expView == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView moneyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.ivRatingBonus;
      FrameLayout ratingBonusBlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingBonusBlock == null) {
        break missingId;
      }

      id = R.id.ivRealEstate;
      ImageView realEstateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (realEstateIcon == null) {
        break missingId;
      }

      id = R.id.ivRent;
      ImageView ivRent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRent == null) {
        break missingId;
      }

      id = R.id.ivRules;
      ImageView rulesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rulesIcon == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout balanceRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceRow == null) {
        break missingId;
      }

      // Must be a FragmentContainerView, or this cast throws.
      id = R.id.nativeSlot;
      FragmentContainerView nativeSlot = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (nativeSlot == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.spaceBuy;
      View spaceBuy = ViewBindings.findChildViewById(rootView, id);
      if (spaceBuy == null) {
        break missingId;
      }

      // The toolbar must exist as a LinearLayout for binding to succeed.
      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView coinsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRatingBonus;
      TextView ratingBonusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBonusText == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView rentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rentText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The last lookup; reaching past it means all thirty ids were found.
      id = R.id.vDescription;
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Arguments go in constructor order, and since seven of
      // them are TextViews and several are ImageViews, a swapped pair would still compile but fill
      // the wrong fields.
      return new WalletScreenBinding((LinearLayout) rootView, adsBlock, bgBlueTop, backButton,
          moneyButton, pointsButton, cardView, divider, coinsIcon, expView, moneyIcon,
          ratingBonusBlock, realEstateIcon, rulesIcon, balanceRow, loadingView, spaceBuy,
          addressText, balanceText, coinsText, nameText, ratingBonusText, rentText,
          toolbarTitleText, descriptionView);
    }
    // Example: if tvRent is missing, id stays R.id.tvRent and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
