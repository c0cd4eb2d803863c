/*
 * Holds references to the views of a chart toolbar in one of six layout variants. The variants
 * share field names but differ in root type and in the widget behind each field. Each constructor
 * stamps a fixed layoutVariant number, and getRoot uses that number to cast rootView back to the
 * root type that variant was built with. Two factories build instances: bind resolves eight ids
 * into the ImageButton form (variant 1), and bindShare resolves eight ids into the LinearLayout
 * form (variant 2). Both check ids in a fixed order and throw on the first one that cannot be
 * found.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.selvovo.com.R;
import views.ViewLookup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Button fields are typed View because the variants put different widgets in the same slot. For
 * example, btnCursor is an ImageButton in variant 1, a TextView in variant 2 and a LinearLayout in
 * variant 5, so check layoutVariant before casting one to a concrete class.
 */
public final class ChartBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class was bound.
  public final int layoutVariant;

  /**
   * ViewGroup is the narrowest type shared by the LinearLayout root of variant 2 and the
   * ConstraintLayout root of every other variant.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View btnCursor;

  @NonNull
  public final View btnDrawing;

  @NonNull
  public final View btnExit;

  @NonNull
  public final View btnExtensions;

  @NonNull
  public final View btnSettings;

  @NonNull
  public final View btnShare;

  @NonNull
  public final View btnTrading;

  /**
   * Unlike the button fields, tvTimeframe is a TextView in every constructor, so callers can set
   * its text without checking the variant.
   */
  @NonNull
  public final TextView tvTimeframe;

  /**
   * Builds variant 2, where every slot is a TextView. bindShare reaches this overload because it
   * is the only one whose root parameter is a LinearLayout.
   */
  public ChartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeframe,
      @NonNull TextView btnShare, @NonNull TextView btnTrading, @NonNull TextView btnCursor,
      @NonNull TextView btnDrawing, @NonNull TextView btnExit, @NonNull TextView btnExtensions,
      @NonNull TextView btnSettings) {
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.tvTimeframe = tvTimeframe;
    this.btnShare = btnShare;
    this.btnTrading = btnTrading;
    this.btnCursor = btnCursor;
    this.btnDrawing = btnDrawing;
    this.btnExit = btnExit;
    this.btnExtensions = btnExtensions;
    this.btnSettings = btnSettings;
  }

  /**
   * Builds variant 1, the form bind returns: a ConstraintLayout root with seven ImageButtons and
   * the timeframe TextView.
   */
  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCursor,
      @NonNull ImageButton btnDrawing, @NonNull ImageButton btnExit,
      @NonNull ImageButton btnExtensions, @NonNull ImageButton btnSettings,
      @NonNull ImageButton btnShare, @NonNull ImageButton btnTrading, @NonNull TextView tvTimeframe) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.btnCursor = btnCursor;
    this.btnDrawing = btnDrawing;
    this.btnExit = btnExit;
    this.btnExtensions = btnExtensions;
    this.btnSettings = btnSettings;
    this.btnShare = btnShare;
    this.btnTrading = btnTrading;
    this.tvTimeframe = tvTimeframe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Only variant 2 casts to LinearLayout. Variants 0, 1, 3 and 4 and every other value,
    // including 5, cast to ConstraintLayout, which matches what those constructors store. A new
    // variant with a different root type needs its own case here, or the cast throws
    // ClassCastException.
    switch (layoutVariant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Resolves eight ids under rootView in a fixed order and stops at the first lookup that returns
   * null. rootView must be a ConstraintLayout and each found child must be an ImageButton or
   * TextView as cast; otherwise a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static ChartBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    // Every null check breaks out of this labeled block to the shared error path below, so
    // reaching the return means all eight views were found.
    missingId: {
      id = R.id.btnCursor;
      ImageButton btnCursor = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (btnCursor == null) {
        break missingId;
      }

      id = R.id.btnDrawing;
      ImageButton btnDrawing = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (btnDrawing == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageButton btnExit = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnExtensions;
      ImageButton btnExtensions = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (btnExtensions == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTrading;
      ImageButton btnTrading = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (btnTrading == null) {
        break missingId;
      }

      id = R.id.tvTimeframe;
      TextView tvTimeframe = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTimeframe == null) {
        break missingId;
      }

      // Every button local is an ImageButton and the root is cast to ConstraintLayout, so overload
      // resolution picks the variant 1 constructor. Changing a local's declared type could select
      // a different overload.
      return new ChartBinding((ConstraintLayout) rootView, btnCursor, btnDrawing, btnExit,
          btnExtensions, btnSettings, btnShare, btnTrading, tvTimeframe);
    }
    // Reached only through a break, so id still holds the first failed lookup. If btnCursor is
    // found but btnDrawing is not, the message names btnDrawing even when later views are also
    // absent. getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Follows the same pattern as bind for a share panel. It checks eight TextView ids from
   * tvCopyLink to tvWhatsApp, and rootView must be a LinearLayout.
   */
  @NonNull
  public static ChartBinding bindShare(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.tvCopyLink;
      TextView tvCopyLink = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTelegram;
      TextView tvTelegram = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // The LinearLayout root selects the variant 2 constructor, so the result reports
      // layoutVariant 2 and getRoot casts back to LinearLayout.
      return new ChartBinding((LinearLayout) rootView, tvCopyLink, tvEmail, tvFacebook, tvMore,
          tvShareTitle, tvSms, tvTelegram, tvWhatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds variant 0. btnCursor and btnDrawing are ShapeableImageViews, exit, extensions and
   * settings are ImageViews, and share and trading are TextViews.
   */
  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView btnCursor,
      @NonNull ImageView btnExit, @NonNull ImageView btnExtensions, @NonNull ImageView btnSettings,
      @NonNull ShapeableImageView btnDrawing, @NonNull TextView tvTimeframe,
      @NonNull TextView btnShare, @NonNull TextView btnTrading) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.btnCursor = btnCursor;
    this.btnExit = btnExit;
    this.btnExtensions = btnExtensions;
    this.btnSettings = btnSettings;
    this.btnDrawing = btnDrawing;
    this.tvTimeframe = tvTimeframe;
    this.btnShare = btnShare;
    this.btnTrading = btnTrading;
  }

  /**
   * Builds variant 4, where btnCursor and btnDrawing accept any View.
   */
  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCursor,
      @NonNull ImageView btnExit, @NonNull ImageView btnExtensions, @NonNull ImageView btnSettings,
      @NonNull TextView tvTimeframe, @NonNull TextView btnShare, @NonNull TextView btnTrading,
      @NonNull View btnDrawing) {
    this.layoutVariant = 4;
    this.rootView = rootView;
    this.btnCursor = btnCursor;
    this.btnExit = btnExit;
    this.btnExtensions = btnExtensions;
    this.btnSettings = btnSettings;
    this.tvTimeframe = tvTimeframe;
    this.btnShare = btnShare;
    this.btnTrading = btnTrading;
    this.btnDrawing = btnDrawing;
  }

  /**
   * Builds variant 5, the only form with a ComposeView in btnSettings. getRoot has no case 5, so
   * this variant uses the default ConstraintLayout cast.
   */
  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit,
      @NonNull LinearLayout btnCursor, @NonNull TextView tvTimeframe, @NonNull TextView btnShare,
      @NonNull TextView btnTrading, @NonNull TextView btnDrawing, @NonNull View btnExtensions,
      @NonNull ComposeView btnSettings) {
    this.layoutVariant = 5;
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnCursor = btnCursor;
    this.tvTimeframe = tvTimeframe;
    this.btnShare = btnShare;
    this.btnTrading = btnTrading;
    this.btnDrawing = btnDrawing;
    this.btnExtensions = btnExtensions;
    this.btnSettings = btnSettings;
  }

  /**
   * Builds variant 3, where btnExtensions is a TextView instead of an ImageView and btnSettings
   * accepts any View.
   */
  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCursor,
      @NonNull ImageView btnExit, @NonNull TextView tvTimeframe, @NonNull TextView btnShare,
      @NonNull TextView btnTrading, @NonNull TextView btnDrawing, @NonNull TextView btnExtensions,
      @NonNull View btnSettings) {
    this.layoutVariant = 3;
    this.rootView = rootView;
    this.btnCursor = btnCursor;
    this.btnExit = btnExit;
    this.tvTimeframe = tvTimeframe;
    this.btnShare = btnShare;
    this.btnTrading = btnTrading;
    this.btnDrawing = btnDrawing;
    this.btnExtensions = btnExtensions;
    this.btnSettings = btnSettings;
  }
}
