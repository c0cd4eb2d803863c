/*
 * Binds the battle_result_dialog layout to eight typed views: three MaterialButtons, three
 * TextViews, a ProgressBar and an ImageView. inflate creates the tree from the layout and passes
 * the root to bind. bind looks up each view by id, from btnClose through ivImage, and builds the
 * holder only if all eight are found. getRoot returns the LinearLayout root for display.
 */
package app.selvovo.com.databinding;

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
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of battle_result_dialog.xml that the code reads.
 */
public final class BattleResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDouble;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so every instance has passed all eight lookups in bind and none of its fields is
   * null.
   */
  private BattleResultDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClose, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnDouble, @NonNull TextView tvTitle, @NonNull TextView tvReward, @NonNull TextView tvDescription, @NonNull ProgressBar pbLoading, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnDouble = btnDouble;
    this.tvTitle = tvTitle;
    this.tvReward = tvReward;
    this.tvDescription = tvDescription;
    this.pbLoading = pbLoading;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for its layout params but left detached; it is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.battle_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of battle_result_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static BattleResultDialogBinding bind(@NonNull View rootView) {
    // This tracks the id being looked up. Example: if pbLoading is absent, the first six lookups
    // succeed, the break leaves R.id.pbLoading here and ivImage is never searched.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      // Each local's declared type fixes the class that findChildViewById returns. A view of
      // another class under the same id throws a ClassCastException at this assignment rather than
      // the NullPointerException below.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDouble;
      MaterialButton btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the cast requires the inflated root to
      // be a LinearLayout.
      return new BattleResultDialogBinding((LinearLayout) rootView, btnClose, btnConfirm, btnDouble, tvTitle, tvReward, tvDescription, pbLoading, ivImage);
    }
    // getResourceName turns the failing id into its resource name, so the message names the view
    // that was absent.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
