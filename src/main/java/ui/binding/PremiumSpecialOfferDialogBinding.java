/*
 * Holds the views of R.layout.premium_special_offer_dialog, whose root must be a ConstraintLayout,
 * as 21 final child-view fields plus the root. The inflate overloads build the tree and hand it to
 * bind. bind resolves the ids one at a time in declaration order, then either builds the binding
 * in one constructor call or throws naming the first absent id. Each field's declared class is
 * also a requirement on the layout, since every lookup is cast to it: progressBar has to be a
 * LoadingView, and vMonth and vYear have to be ConstraintLayouts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of premium_special_offer_dialog.xml that the code reads: the fields, in order, of the first commit's
 * premium.offers.PremiumSpecialOfferBinder.
 */
public final class PremiumSpecialOfferDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView, so the view under btnClose may be an ImageView or any subclass of it; a
   * non-ImageView there fails in bind.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnGetPremium;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final ImageView ivCrown;

  /**
   * Declared as the project's LoadingView. bind's lookup is cast to this type, so a view of
   * another class under progressBar throws ClassCastException instead of producing the
   * missing-view message.
   */
  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonthDiscount;

  @NonNull
  public final TextView tvMonthPayNext;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthText;

  @NonNull
  public final TextView tvOldMonthPrice;

  @NonNull
  public final TextView tvOldYearPrice;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMonth;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * vMonth and vYear are found by their own ids beneath the root. Unlike rootView, they are typed
   * by the lookup's cast, not by casting bind's argument.
   */
  @NonNull
  public final ConstraintLayout vMonth;

  @NonNull
  public final ConstraintLayout vYear;

  /**
   * Takes the 22 views by position, in the same order bind resolves them. Neighbours of one type,
   * such as btnGetPremium and btnNotNow or the long run of TextViews, can be swapped without a
   * compile error and would then land in the wrong fields.
   */
  public PremiumSpecialOfferDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnGetPremium, @NonNull MaterialButton btnNotNow, @NonNull ImageView ivCrown, @NonNull LoadingView progressBar, @NonNull TextView tvDesc, @NonNull TextView tvMonthDiscount, @NonNull TextView tvMonthPayNext, @NonNull TextView tvMonthPrice, @NonNull TextView tvMonthText, @NonNull TextView tvOldMonthPrice, @NonNull TextView tvOldYearPrice, @NonNull TextView tvPayDesc, @NonNull TextView tvTimeLeft, @NonNull TextView tvTitle, @NonNull TextView tvTitleMonth, @NonNull TextView tvTitleYear, @NonNull TextView tvYearDiscount, @NonNull TextView tvYearPrice, @NonNull ConstraintLayout vMonth, @NonNull ConstraintLayout vYear) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGetPremium = btnGetPremium;
    this.btnNotNow = btnNotNow;
    this.ivCrown = ivCrown;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPayNext = tvMonthPayNext;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthText = tvMonthText;
    this.tvOldMonthPrice = tvOldMonthPrice;
    this.tvOldYearPrice = tvOldYearPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleYear = tvTitleYear;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPrice = tvYearPrice;
    this.vMonth = vMonth;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here. Attaching happens below so that
    // bind receives the layout's own root. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.premium_special_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of premium_special_offer_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PremiumSpecialOfferDialogBinding bind(@NonNull View rootView) {
    // Set to 0 only to satisfy definite assignment; every path that reaches the throw has already
    // stored a real R.id value here.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches beneath rootView's children rather than matching rootView
      // itself. Its result is cast to the local's declared type on assignment, so a view of
      // another class under this id throws ClassCastException.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      MaterialButton btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMonthDiscount;
      TextView tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tvMonthPayNext;
      TextView tvMonthPayNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPayNext == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthText;
      TextView tvMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthText == null) {
        break missingId;
      }

      id = R.id.tvOldMonthPrice;
      TextView tvOldMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvOldYearPrice;
      TextView tvOldYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldYearPrice == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing. With tvTimeLeft
      // and tvTitle both absent, only tvTimeLeft is named.
      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMonth;
      TextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.tvYearDiscount;
      TextView tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscount == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.vMonth;
      ConstraintLayout vMonth = ViewBindings.findChildViewById(rootView, id);
      if (vMonth == null) {
        break missingId;
      }

      id = R.id.vYear;
      ConstraintLayout vYear = ViewBindings.findChildViewById(rootView, id);
      if (vYear == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout, even though every child was found.
      return new PremiumSpecialOfferDialogBinding((ConstraintLayout) rootView, btnClose, btnGetPremium, btnNotNow, ivCrown, progressBar, tvDesc, tvMonthDiscount, tvMonthPayNext, tvMonthPrice, tvMonthText, tvOldMonthPrice, tvOldYearPrice, tvPayDesc, tvTimeLeft, tvTitle, tvTitleMonth, tvTitleYear, tvYearDiscount, tvYearPrice, vMonth, vYear);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing tvTimeLeft,
    // for instance, yields a message ending in id/tvTimeLeft, which is why id is tracked across
    // the block.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
