/*
 * Binds the views of a rating screen whose root is a ConstraintLayout: back and close controls, a
 * rollback button, an image, a rating row, a loading indicator and four texts. bind finds each
 * child through ViewLookup in a fixed order and hands the results to the constructor, which only
 * stores them. The first child that is not found ends the search and is reported by resource name
 * in a NullPointerException. Two guidelines and one icon must be present, though no field holds
 * them.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import views.ViewLookup;

public final class RatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton rollbackButton;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pointValueText;

  /**
   * hintText, bodyText, titleText and pointValueText are four adjacent TextView parameters, so
   * bind must pass them in exactly this order.
   */
  public RatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton rollbackButton,
      @NonNull ImageView ratingImage, @NonNull LinearLayout ratingLayout,
      @NonNull LoadingView loadingView, @NonNull TextView hintText, @NonNull TextView bodyText,
      @NonNull TextView titleText, @NonNull TextView pointValueText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.rollbackButton = rollbackButton;
    this.ratingImage = ratingImage;
    this.ratingLayout = ratingLayout;
    this.loadingView = loadingView;
    this.hintText = hintText;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.pointValueText = pointValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Looks up every required child view; throws naming the first one that is missing.
  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, the throw can name the view that failed.
    int id;
    // Every break skips straight to the throw; only the return at the end leaves normally. For
    // example, if btnRollback is missing, id holds R.id.btnRollback and the later lookups never
    // run.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = (ImageButton) ViewLookup.findChildView(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCloseGreen;
      MaterialButton closeButton = (MaterialButton) ViewLookup.findChildView(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnRollback;
      MaterialButton rollbackButton = (MaterialButton) ViewLookup.findChildView(id, rootView);
      if (rollbackButton == null) {
        break missingId;
      }

      // Both guidelines and ivIcon must be present, but bind stores none of them.
      id = R.id.glEnd;
      Guideline glEnd = (Guideline) ViewLookup.findChildView(id, rootView);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = (Guideline) ViewLookup.findChildView(id, rootView);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewLookup.findChildView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ratingImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout ratingLayout = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView loadingView = (LoadingView) ViewLookup.findChildView(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing view from btnBack through pbLoading is
      // reported by name first, while a root that is not a ConstraintLayout throws
      // ClassCastException here, before tvHint is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvHint;
      TextView hintText = (TextView) ViewLookup.findChildView(id, rootView);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView bodyText = (TextView) ViewLookup.findChildView(id, rootView);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewLookup.findChildView(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvValuePoint;
      TextView pointValueText = (TextView) ViewLookup.findChildView(id, rootView);
      if (pointValueText == null) {
        break missingId;
      }

      // bodyText is filled from id tvText, pointValueText from tvValuePoint and closeButton from
      // btnCloseGreen.
      return new RatingBinding(rootLayout, backButton, closeButton, rollbackButton, ratingImage,
          ratingLayout, loadingView, hintText, bodyText, titleText, pointValueText);
    }
    // Resolves id to its package:type/entry name; with btnBack absent, the message ends in
    // :id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
