/*
 * Finds the views of a deal-created dialog under a given root and keeps them in final fields, so
 * callers work with typed references instead of repeated lookups. bind walks a fixed sequence of
 * id lookups, stops at the first one that returns null and throws a NullPointerException carrying
 * that id's resource name. Only when every lookup succeeds does it cast the root to FrameLayout
 * and call the constructor, which itself performs no checks and just stores the views it is given.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.selvovo.com.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DealCreatedDialogBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the passed-in view to it; getRoot returns this field, not
   * vDialog.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseDealCreated;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvMultiplierLabel;

  @NonNull
  public final TextView tvOpenedDate;

  @NonNull
  public final TextView tvOpenedDateLabel;

  @NonNull
  public final TextView tvOpenedRate;

  @NonNull
  public final TextView tvOpenedRateLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeLabel;

  /**
   * An inner ConstraintLayout found by id under rootView, a different object from the root itself.
   */
  @NonNull
  public final ConstraintLayout vDialog;

  public DealCreatedDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseDealCreated, @NonNull MaterialButton btnOk,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel, @NonNull TextView tvDescription,
      @NonNull TextView tvMultiplier, @NonNull TextView tvMultiplierLabel,
      @NonNull TextView tvOpenedDate, @NonNull TextView tvOpenedDateLabel,
      @NonNull TextView tvOpenedRate, @NonNull TextView tvOpenedRateLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvVolume, @NonNull TextView tvVolumeLabel,
      @NonNull ConstraintLayout vDialog) {
    this.rootView = rootView;
    this.btnCloseDealCreated = btnCloseDealCreated;
    this.btnOk = btnOk;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDescription = tvDescription;
    this.tvMultiplier = tvMultiplier;
    this.tvMultiplierLabel = tvMultiplierLabel;
    this.tvOpenedDate = tvOpenedDate;
    this.tvOpenedDateLabel = tvOpenedDateLabel;
    this.tvOpenedRate = tvOpenedRate;
    this.tvOpenedRateLabel = tvOpenedRateLabel;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.tvVolumeLabel = tvVolumeLabel;
    this.vDialog = vDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must hold views for all sixteen ids below and must itself be a
   * FrameLayout; a missing id ends in NullPointerException, a wrong root type in
   * ClassCastException, and the latter is reached only after every lookup has passed.
   */
  @NonNull
  public static DealCreatedDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the return at the end of this block leaves the method normally; the code after the
    // block is reached solely through a break.
    missingId: {
      id = R.id.btnCloseDealCreated;
      ImageView btnCloseDealCreated = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDealCreated == null) {
        break missingId;
      }

      // The lookup order decides the message: if both btnOk and tvTitle were absent, only btnOk
      // would be named, because the block exits at the first null.
      id = R.id.btnOk;
      MaterialButton btnOk = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // ivHeader must exist and be an ImageView, yet it is not passed to the constructor, so the
      // binding exposes no field for it.
      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMultiplier;
      TextView tvMultiplier = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplier == null) {
        break missingId;
      }

      id = R.id.tvMultiplierLabel;
      TextView tvMultiplierLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenedDate;
      TextView tvOpenedDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedDate == null) {
        break missingId;
      }

      id = R.id.tvOpenedDateLabel;
      TextView tvOpenedDateLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedDateLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenedRate;
      TextView tvOpenedRate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedRate == null) {
        break missingId;
      }

      id = R.id.tvOpenedRateLabel;
      TextView tvOpenedRateLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedRateLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvVolumeLabel;
      TextView tvVolumeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeLabel == null) {
        break missingId;
      }

      id = R.id.vDialog;
      ConstraintLayout vDialog = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type is detected after the id
      // checks rather than before them.
      return new DealCreatedDialogBinding((FrameLayout) rootView, btnCloseDealCreated, btnOk,
          tvAmount, tvAmountLabel, tvDescription, tvMultiplier, tvMultiplierLabel, tvOpenedDate,
          tvOpenedDateLabel, tvOpenedRate, tvOpenedRateLabel, tvTitle, tvVolume, tvVolumeLabel,
          vDialog);
    }
    // getResourceName returns the name in package:type/entry form, so a missing tvAmount gives a
    // message ending in ":id/tvAmount"; id here is always the value set just before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
