/*
 * Holds the views of a trader list item with a FrameLayout root, in two layout variants that share
 * field names but differ in the widget behind several fields. layoutVariant records which
 * constructor built the object. bind produces variant 1 from fifteen id lookups, while variant 0
 * takes buttons, an animation view and a loading view in the same slots. getRoot returns the same
 * FrameLayout whichever variant is set.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.selvovo.com.R;
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView;
import app.selvovo.com.presentation.view.LoadingView;
import views.ViewLookup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields that hold different widget classes in the two variants, such as ivFlag, ivIcon3 and
 * vgGetPro, are typed View. Check layoutVariant before casting them to a concrete widget.
 */
public final class TraderItemBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int layoutVariant;

  @NonNull
  public final FrameLayout rootView;

  /**
   * ivIcon1 and ivIcon2 are ImageViews in both constructors, so they can be used without checking
   * the variant.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final View ivFlag;

  @NonNull
  public final View ivIcon3;

  @NonNull
  public final View ivIconMoney;

  @NonNull
  public final ImageView ivIcon2;

  /**
   * Typed AppCompatImageView because that class is a common superclass of the ShapeableImageView
   * in variant 1 and the LottieAnimationView in variant 0.
   */
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final View ivPositionMedal;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvIconMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRatingPoint;

  @NonNull
  public final View vgGetPro;

  /**
   * Builds variant 1, the form bind returns: ImageViews for the icons and medal, a
   * ShapeableImageView for the flag and photo, and a LinearLayout for vgGetPro.
   */
  public TraderItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivFlag,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIconMoney, @NonNull ShapeableImageView ivPhoto,
      @NonNull ImageView ivPositionMedal, @NonNull TextView tvDeals, @NonNull TextView tvIconMoney,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvPosition,
      @NonNull TextView tvRatingPoint, @NonNull LinearLayout vgGetPro) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIconMoney = ivIconMoney;
    this.ivPhoto = ivPhoto;
    this.ivPositionMedal = ivPositionMedal;
    this.tvDeals = tvDeals;
    this.tvIconMoney = tvIconMoney;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPosition = tvPosition;
    this.tvRatingPoint = tvRatingPoint;
    this.vgGetPro = vgGetPro;
  }

  /**
   * Builds variant 0. ivFlag, ivIcon3 and ivIconMoney hold MaterialButtons, ivPhoto holds a
   * LottieAnimationView, ivPositionMedal holds a LoadingView, and vgGetPro holds a
   * LevelProgressBarView.
   */
  public TraderItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull MaterialButton ivFlag, @NonNull MaterialButton ivIcon3,
      @NonNull MaterialButton ivIconMoney, @NonNull ImageView ivIcon2,
      @NonNull LottieAnimationView ivPhoto, @NonNull LoadingView ivPositionMedal,
      @NonNull TextView tvDeals, @NonNull TextView tvIconMoney, @NonNull TextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvPosition, @NonNull TextView tvRatingPoint,
      @NonNull LevelProgressBarView vgGetPro) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivFlag = ivFlag;
    this.ivIcon3 = ivIcon3;
    this.ivIconMoney = ivIconMoney;
    this.ivIcon2 = ivIcon2;
    this.ivPhoto = ivPhoto;
    this.ivPositionMedal = ivPositionMedal;
    this.tvDeals = tvDeals;
    this.tvIconMoney = tvIconMoney;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPosition = tvPosition;
    this.tvRatingPoint = tvRatingPoint;
    this.vgGetPro = vgGetPro;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the FrameLayout root because the two variants share that root type. A
    // variant with another root would need its own case.
    switch (layoutVariant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Checks fifteen ids in a fixed order and stops at the first null. rootView must be a
   * FrameLayout and each found view must match its cast; otherwise a ClassCastException replaces
   * the missing-view error.
   */
  @NonNull
  public static TraderItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.ivFlag;
      ShapeableImageView ivFlag = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIconMoney;
      ImageView ivIconMoney = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivIconMoney == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPositionMedal;
      ImageView ivPositionMedal = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivPositionMedal == null) {
        break missingId;
      }

      // llRatingPoint must be present for binding to succeed, but it is not passed to the
      // constructor.
      id = R.id.llRatingPoint;
      LinearLayout llRatingPoint = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llRatingPoint == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvIconMoney;
      TextView tvIconMoney = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvIconMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRatingPoint;
      TextView tvRatingPoint = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvRatingPoint == null) {
        break missingId;
      }

      id = R.id.vgGetPro;
      LinearLayout vgGetPro = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (vgGetPro == null) {
        break missingId;
      }

      // With a FrameLayout root, ShapeableImageView and ImageView locals, and a LinearLayout for
      // vgGetPro, overload resolution picks the variant 1 constructor.
      return new TraderItemBinding((FrameLayout) rootView, ivFlag, ivIcon1, ivIcon2, ivIcon3,
          ivIconMoney, ivPhoto, ivPositionMedal, tvDeals, tvIconMoney, tvName, tvPercent,
          tvPosition, tvRatingPoint, vgGetPro);
    }
    // id still holds the failing lookup. If ivPhoto is missing, the message names ivPhoto even
    // when later ids such as vgGetPro are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
