package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of real_estate_inside.xml that the code reads.
 */
public final class RealEstateInsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View thingsOverlayView;

  @NonNull
  public final NestedScrollView scrollView;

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

  @NonNull
  public final View popupLayout;

  @NonNull
  public final View popup;

  private RealEstateInsideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground, @NonNull TextView tvTitle, @NonNull TextView tvAddress, @NonNull View thingsOverlayView, @NonNull NestedScrollView scrollView, @NonNull View dialog, @NonNull TextView tvBalance, @NonNull ImageView ivMoney, @NonNull TextView tvCoins, @NonNull ImageView ivCoins, @NonNull View popupLayout, @NonNull View popup) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateInsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_estate_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of real_estate_inside.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RealEstateInsideBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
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
      View thingsOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (thingsOverlayView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dialog;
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
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      return new RealEstateInsideBinding((LinearLayout) rootView, ivBackground, tvTitle, tvAddress, thingsOverlayView, scrollView, dialog, tvBalance, ivMoney, tvCoins, ivCoins, popupLayout, popup);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
