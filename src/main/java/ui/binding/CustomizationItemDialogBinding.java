/*
 * Binds customization_item_dialog, a LinearLayout root, to five buttons, a title and description,
 * frame and item images, a progress bar, an ItemPurchaseWidget and two views kept as plain View.
 * bind runs thirteen lookups in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Only when all succeed does it cast the root and call the private constructor.
 * The inflate overloads inflate the layout, optionally add it to a parent, and route through bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.customization.item.ItemPurchaseWidget;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of customization_item_dialog.xml that the code reads.
 */
public final class CustomizationItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View lottieAnimationView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View cActive;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ItemPurchaseWidget widgetItemPurchase;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Private, so every instance comes from bind with all thirteen views found.
   */
  private CustomizationItemDialogBinding(@NonNull LinearLayout rootView, @NonNull View lottieAnimationView, @NonNull MaterialButton btnActivate, @NonNull MaterialButton btnBuy, @NonNull MaterialButton btnContinue, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull View cActive, @NonNull ImageView ivFrame, @NonNull ImageView ivImage, @NonNull ProgressBar progressBar, @NonNull ItemPurchaseWidget widgetItemPurchase, @NonNull MaterialButton btnClose, @NonNull MaterialButton btnBack) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.btnActivate = btnActivate;
    this.btnBuy = btnBuy;
    this.btnContinue = btnContinue;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.cActive = cActive;
    this.ivFrame = ivFrame;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.widgetItemPurchase = widgetItemPurchase;
    this.btnClose = btnClose;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizationItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent's layout params
    // without adding it; the addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.customization_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of customization_item_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CustomizationItemDialogBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so the throw reports the first failure in
    // lookup order; e.g. if progressBar and btnBack are both missing, the message names
    // progressBar, because it is checked tenth and btnBack thirteenth.
    int id = 0;
    missingId: {
      id = R.id.lottieAnimationView;
      // findChildViewById searches below rootView, never rootView itself; its generic result is
      // cast to the declared type on assignment, so a view of the wrong class under an id throws
      // ClassCastException instead of the missing-view error.
      View lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.cActive;
      View cActive = ViewBindings.findChildViewById(rootView, id);
      if (cActive == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.widgetItemPurchase;
      // A view under widgetItemPurchase must be an ItemPurchaseWidget, or the assignment's cast
      // fails.
      ItemPurchaseWidget widgetItemPurchase = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemPurchase == null) {
        break missingId;
      }

      // The last two lookups are both MaterialButtons; a missing btnClose is reported before
      // btnBack is even searched.
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen views are found, so a root of another
      // type fails with ClassCastException, not with the missing-id error.
      return new CustomizationItemDialogBinding((LinearLayout) rootView, lottieAnimationView, btnActivate, btnBuy, btnContinue, tvTitle, tvDescription, cActive, ivFrame, ivImage, progressBar, widgetItemPurchase, btnClose, btnBack);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
