/*
 * One binding class serves several small layouts: each static bind method looks up three required
 * views by id, stores them in the shared primaryView, secondaryView and titleView slots and tags
 * the result with a variant number. getRoot uses that variant to cast rootGroup back to a concrete
 * layout type, so the variant and the real root type must agree. Three constructors fill the slots
 * in different argument orders, and Java overload resolution picks among them by the static
 * argument types.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.selvovo.com.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootGroup;

  /**
   * Typed Object, so users cast it to what the variant stored: an ImageView for 1, a RecyclerView
   * for 2, a TextView for 4 and a MaterialButton for 6.
   */
  @NonNull
  public final Object primaryView;

  @NonNull
  public final View titleView;

  @NonNull
  public final Object secondaryView;

  /**
   * Chooses the cast in getRoot; the bind methods here produce 1, 2, 4 and 6, and any other value
   * comes only from callers of the public constructors.
   */
  public final int variant;

  /**
   * Arguments go primary, secondary, title, unlike the last constructor's primary, title,
   * secondary; mixing up the two orders puts views into the wrong slots.
   */
  public MultiLayoutBinding(@NonNull ViewGroup rootGroup, @NonNull View primaryView,
      @NonNull View secondaryView, @NonNull TextView titleView, int variant) {
    this.variant = variant;
    this.rootGroup = rootGroup;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
  }

  /**
   * Fixes variant at 4, so getRoot will cast the root to FrameLayout; bindPrice is the caller that
   * uses it.
   */
  public MultiLayoutBinding(@NonNull FrameLayout rootGroup,
      @NonNull TextView tvDuration, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice) {
    this.variant = 4;
    this.rootGroup = rootGroup;
    this.titleView = tvDuration;
    this.secondaryView = tvOldPrice;
    this.primaryView = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A value outside 0 to 9 falls to default and is treated like 0, a ConstraintLayout cast; if
    // rootGroup is not of the chosen type, for example variant 6 with a LinearLayout root, the
    // cast throws ClassCastException.
    switch (variant) {
      default:
      case 0:
        return (ConstraintLayout) rootGroup;
      case 1:
        return (LinearLayout) rootGroup;
      case 2:
        return (LinearLayout) rootGroup;
      case 3:
        return (LinearLayout) rootGroup;
      case 4:
        return (FrameLayout) rootGroup;
      case 5:
        return (CoordinatorLayout) rootGroup;
      case 6:
        return (ScrollView) rootGroup;
      case 7:
        return (FrameLayout) rootGroup;
      case 8:
        return (LinearLayout) rootGroup;
      case 9:
        return (LinearLayout) rootGroup;
    }
  }

  /**
   * For arguments that also fit the first constructor, such as an ImageView, a RecyclerView and a
   * TextView, the first one is the more specific match and is chosen instead.
   */
  public MultiLayoutBinding(@NonNull ViewGroup rootGroup, @NonNull Object primaryView,
      @NonNull View titleView, @NonNull Object secondaryView, int variant) {
    this.variant = variant;
    this.rootGroup = rootGroup;
    this.primaryView = primaryView;
    this.titleView = titleView;
    this.secondaryView = secondaryView;
  }

  /**
   * Root must be a LinearLayout; the arguments match the first constructor, so ivTutorial becomes
   * primaryView, rvIndicators secondaryView and tvIndicatorsTitle titleView, with variant 1.
   */
  @NonNull
  public static MultiLayoutBinding bindTutorial(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivTutorial;
      ImageView ivTutorial = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.rvIndicators;
      RecyclerView rvIndicators = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvIndicators == null) {
        break missingId;
      }

      id = R.id.tvIndicatorsTitle;
      TextView tvIndicatorsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorsTitle == null) {
        break missingId;
      }

      return new MultiLayoutBinding((LinearLayout) rootView, ivTutorial, rvIndicators,
          tvIndicatorsTitle, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Gives variant 2 with rvChartTypes as primaryView, rvTimeframes as secondaryView and
   * tvChartType as titleView; a root that is not a LinearLayout makes the final cast throw.
   */
  @NonNull
  public static MultiLayoutBinding bindChartTypes(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvChartTypes;
      RecyclerView rvChartTypes = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvChartTypes == null) {
        break missingId;
      }

      id = R.id.rvTimeframes;
      RecyclerView rvTimeframes = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvTimeframes == null) {
        break missingId;
      }

      id = R.id.tvChartType;
      TextView tvChartType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChartType == null) {
        break missingId;
      }

      return new MultiLayoutBinding((LinearLayout) rootView, rvChartTypes, rvTimeframes,
          tvChartType, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses the FrameLayout constructor, which sets variant 4 itself; tvPrice ends in primaryView,
   * tvOldPrice in secondaryView and tvDuration in titleView.
   */
  @NonNull
  public static MultiLayoutBinding bindPrice(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MultiLayoutBinding((FrameLayout) rootView, tvDuration, tvOldPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks six ids but keeps three: ivCat, ivHeader and ivMoney must exist, yet they are dropped
   * after the check.
   */
  @NonNull
  public static MultiLayoutBinding bindClaim(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClaim;
      MaterialButton btnClaim = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.ivCat;
      ImageView ivCat = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // After this last check, btnClaim becomes primaryView, tvMoney titleView and tvTitle
      // secondaryView, with variant 6 matching the ScrollView cast in getRoot.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The casts select the (ViewGroup, Object, View, Object, int) constructor.
      return new MultiLayoutBinding((ViewGroup) (ScrollView) rootView, (Object) btnClaim,
          (View) tvMoney, (Object) tvTitle, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
