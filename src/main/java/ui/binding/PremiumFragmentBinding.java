/*
 * Holds typed references to the twenty-seven views of the premium_fragment layout under a
 * ConstraintLayout root. Among them are buttons, two LoadingViews, a RecyclerView, a Group, and
 * paired month and year texts and containers. inflate creates the tree and gives its root to bind,
 * which resolves each id in the order of the fields and calls the constructor only when all are
 * present. Because the constructor is public, bind is the only path that checks the views; direct
 * construction stores whatever it is given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of premium_fragment.xml.
 */
public final class PremiumFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnGetPremium;

  /**
   * Declared as TextView, so any TextView subclass in the layout, including a Button, satisfies
   * the lookup.
   */
  @NonNull
  public final TextView btnRecovery;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing it affects them together; it is still found by id like any child.
   */
  @NonNull
  public final Group groupButtons;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final LoadingView pbRecovery;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMerge;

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
  public final TextView tvPremDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMonth;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final TextView tvYearPayNext;

  /**
   * The only MaterialTextView field; its layout entry must be a MaterialTextView or subclass,
   * while the other text fields accept any TextView.
   */
  @NonNull
  public final MaterialTextView tvYearPrice;

  @NonNull
  public final TextView tvYearText;

  /**
   * vMonth and vYear are ConstraintLayout containers; the month and year text fields are found by
   * their own ids, not through these containers.
   */
  @NonNull
  public final ConstraintLayout vMonth;

  @NonNull
  public final ConstraintLayout vYear;

  public PremiumFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull MaterialButton btnGetPremium, @NonNull TextView btnRecovery, @NonNull Group groupButtons, @NonNull ImageView ivHeader, @NonNull LoadingView pbLoading, @NonNull LoadingView pbRecovery, @NonNull RecyclerView rvFeatures, @NonNull FrameLayout statusBar, @NonNull TextView tvDesc, @NonNull TextView tvMerge, @NonNull TextView tvMonthDiscount, @NonNull TextView tvMonthPayNext, @NonNull TextView tvMonthPrice, @NonNull TextView tvMonthText, @NonNull TextView tvOldMonthPrice, @NonNull TextView tvOldYearPrice, @NonNull TextView tvPremDesc, @NonNull TextView tvTitle, @NonNull TextView tvTitleMonth, @NonNull TextView tvTitleYear, @NonNull TextView tvYearDiscount, @NonNull TextView tvYearPayNext, @NonNull MaterialTextView tvYearPrice, @NonNull TextView tvYearText, @NonNull ConstraintLayout vMonth, @NonNull ConstraintLayout vYear) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetPremium = btnGetPremium;
    this.btnRecovery = btnRecovery;
    this.groupButtons = groupButtons;
    this.ivHeader = ivHeader;
    this.pbLoading = pbLoading;
    this.pbRecovery = pbRecovery;
    this.rvFeatures = rvFeatures;
    this.statusBar = statusBar;
    this.tvDesc = tvDesc;
    this.tvMerge = tvMerge;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPayNext = tvMonthPayNext;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthText = tvMonthText;
    this.tvOldMonthPrice = tvOldMonthPrice;
    this.tvOldYearPrice = tvOldYearPrice;
    this.tvPremDesc = tvPremDesc;
    this.tvTitle = tvTitle;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleYear = tvTitleYear;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPayNext = tvYearPayNext;
    this.tvYearPrice = tvYearPrice;
    this.tvYearText = tvYearText;
    this.vMonth = vMonth;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent layout params, so callers
    // add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of premium_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PremiumFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, and a break leaves it set, so the exception names the first
    // missing view in the order below. Example: if the first nine views exist but tvDesc does not,
    // id holds R.id.tvDesc at the throw.
    int id = 0;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      MaterialButton btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.btnRecovery;
      TextView btnRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnRecovery == null) {
        break missingId;
      }

      id = R.id.groupButtons;
      // Resolved like any view; if the layout has a different class under groupButtons, the typed
      // assignment throws ClassCastException rather than breaking.
      Group groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbRecovery;
      LoadingView pbRecovery = ViewBindings.findChildViewById(rootView, id);
      if (pbRecovery == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMerge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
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

      id = R.id.tvPremDesc;
      TextView tvPremDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPremDesc == null) {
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

      id = R.id.tvYearPayNext;
      TextView tvYearPayNext = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPayNext == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      // The only lookup typed as MaterialTextView; a plain TextView under R.id.tvYearPrice would
      // make this assignment throw ClassCastException.
      MaterialTextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tvYearText;
      TextView tvYearText = ViewBindings.findChildViewById(rootView, id);
      if (tvYearText == null) {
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

      // Reached only after all twenty-seven lookups succeed; the cast fails with
      // ClassCastException unless the root is a ConstraintLayout.
      return new PremiumFragmentBinding((ConstraintLayout) rootView, btnBack, btnGetPremium, btnRecovery, groupButtons, ivHeader, pbLoading, pbRecovery, rvFeatures, statusBar, tvDesc, tvMerge, tvMonthDiscount, tvMonthPayNext, tvMonthPrice, tvMonthText, tvOldMonthPrice, tvOldYearPrice, tvPremDesc, tvTitle, tvTitleMonth, tvTitleYear, tvYearDiscount, tvYearPayNext, tvYearPrice, tvYearText, vMonth, vYear);
    }
    // Only reached through a break; getResourceName turns the stored numeric id into its resource
    // name, so the message shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
