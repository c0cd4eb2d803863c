/*
 * Binds marketplace_confirm_purchase_dialog.xml. It holds a root FrameLayout, a ConstraintLayout
 * content view, buy, confirm and close controls, two Lottie animation views, two loading
 * indicators, bonus, count, description and title texts, and a level progress bar. inflate passes
 * the new root to bind, which needs sixteen ids to resolve before it calls the constructor. The
 * constructor then makes one more lookup of its own, for cancelButton, so that field is filled on
 * every construction path, including direct calls to the public constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView;
import app.selvovo.com.presentation.view.LoadingView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of marketplace_confirm_purchase_dialog.xml, in the order its binder passes them.
 */
public final class MarketplaceConfirmPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group groupBonus;

  @NonNull
  public final LottieAnimationView ivImg;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final LoadingView pbLoadingOutside;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LevelProgressBarView vLevel;

  @NonNull
  public final ConstraintLayout vgContent;

  /** The dialog's cancel button, which its binder does not look up: the binding finds it itself. */
  @NonNull
  public final MaterialButton cancelButton;

  public MarketplaceConfirmPurchaseDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBuy, @NonNull ImageView btnClose, @NonNull MaterialButton btnOk, @NonNull Group groupBonus, @NonNull LottieAnimationView ivImg, @NonNull LottieAnimationView lottieAnimationView, @NonNull LoadingView pbLoading, @NonNull LoadingView pbLoadingOutside, @NonNull TextView tvBonus, @NonNull TextView tvBonusLabel, @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull LevelProgressBarView vLevel, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.groupBonus = groupBonus;
    this.ivImg = ivImg;
    this.lottieAnimationView = lottieAnimationView;
    this.pbLoading = pbLoading;
    this.pbLoadingOutside = pbLoadingOutside;
    this.tvBonus = tvBonus;
    this.tvBonusLabel = tvBonusLabel;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLevel = vLevel;
    this.vgContent = vgContent;
    // Runs last in the constructor and searches below rootView the same way bind does, so it
    // applies whether the instance comes from bind or from a direct constructor call.
    this.cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceConfirmPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceConfirmPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own FrameLayout root comes back for bind to cast.
    // With attachToParent true and a null parent, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.marketplace_confirm_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of marketplace_confirm_purchase_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketplaceConfirmPurchaseDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    // Each step sets id, looks it up and breaks out on null. The lookups follow the order of the
    // ids, not the constructor's parameter order.
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.groupBonus;
      Group groupBonus = ViewBindings.findChildViewById(rootView, id);
      if (groupBonus == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivImg;
      LottieAnimationView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbLoadingOutside;
      LoadingView pbLoadingOutside = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingOutside == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      TextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vgContent is looked up before vLevel, the reverse of their order in the constructor, so if
      // both are missing the message names vgContent.
      id = R.id.vgContent;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vLevel;
      LevelProgressBarView vLevel = ViewBindings.findChildViewById(rootView, id);
      if (vLevel == null) {
        break missingId;
      }

      // Arguments go in the constructor's order, with vLevel before vgContent. Two or more
      // parameters share each of the types MaterialButton, LottieAnimationView, LoadingView and
      // TextView, so swapping two of the same type here would still compile.
      return new MarketplaceConfirmPurchaseDialogBinding((FrameLayout) rootView, btnBuy, btnClose, btnOk, groupBonus, ivImg, lottieAnimationView, pbLoading, pbLoadingOutside, tvBonus, tvBonusLabel, tvCount, tvDesc, tvTitle, vLevel, vgContent);
    }
    // Reached only by a break, with id naming the first view, in lookup order, that was not found
    // under the root.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
