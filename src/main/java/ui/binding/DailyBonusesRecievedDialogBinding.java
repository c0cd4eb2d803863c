/*
 * Holds the views of daily_bonuses_recieved_dialog.xml in two sets of fields. Thirteen positional
 * childViewById fields come from constructor arguments. Named fields are filled by the
 * constructor, either by looking an id up again under the root or by aliasing a positional field.
 * bind checks thirteen ids in order of their names and passes the views it finds to the
 * constructor, so a binding from bind has every positional field set. inflate builds the view tree
 * and then calls bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of daily_bonuses_recieved_dialog.xml. The views after the constructor's are looked up from the root.
 */
public final class DailyBonusesRecievedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout childViewById;

  @NonNull
  public final ImageView childViewById2;

  @NonNull
  public final MaterialButton childViewById3;

  @NonNull
  public final FrameLayout childViewById4;

  @NonNull
  public final ImageView childViewById5;

  @NonNull
  public final ImageView childViewById6;

  @NonNull
  public final LinearLayout childViewById7;

  @NonNull
  public final LoadingView childViewById8;

  @NonNull
  public final TextView childViewById9;

  @NonNull
  public final TextView childViewById10;

  @NonNull
  public final TextView childViewById11;

  @NonNull
  public final TextView childViewById12;

  @NonNull
  public final TextView childViewById13;

  public final MaterialButton btnConfirm;

  public final LinearLayout btnBonusX2;

  public final ImageView btnClose;

  public final TextView tvTitle;

  public final TextView tvDescription;

  public final TextView tvCongratulations;

  public final TextView tvBonus;

  public final ProgressBar progressBar;

  public final ImageView ivPoinsOrCoins;

  public final ImageView ivIcon;

  public final LinearLayout llPointAndCoins;

  public final TextView tvValuePointOrCoins;

  public final View fMoney;

  public final TextView tvValueMoney;

  /**
   * This constructor is public, so a binding can be built without bind. In that case nothing
   * checks that the arguments belong to rootView's tree, and the named lookups below search only
   * rootView.
   */
  public DailyBonusesRecievedDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout childViewById, @NonNull ImageView childViewById2, @NonNull MaterialButton childViewById3, @NonNull FrameLayout childViewById4, @NonNull ImageView childViewById5, @NonNull ImageView childViewById6, @NonNull LinearLayout childViewById7, @NonNull LoadingView childViewById8, @NonNull TextView childViewById9, @NonNull TextView childViewById10, @NonNull TextView childViewById11, @NonNull TextView childViewById12, @NonNull TextView childViewById13) {
    this.rootView = rootView;
    this.childViewById = childViewById;
    this.childViewById2 = childViewById2;
    this.childViewById3 = childViewById3;
    this.childViewById4 = childViewById4;
    this.childViewById5 = childViewById5;
    this.childViewById6 = childViewById6;
    this.childViewById7 = childViewById7;
    this.childViewById8 = childViewById8;
    this.childViewById9 = childViewById9;
    this.childViewById10 = childViewById10;
    this.childViewById11 = childViewById11;
    this.childViewById12 = childViewById12;
    this.childViewById13 = childViewById13;
    // These lookups repeat ones bind has already made. For a binding from bind, btnConfirm is the
    // same view as childViewById3, btnBonusX2 as childViewById, ivIcon as childViewById5, and so
    // on. The id, not the argument, decides what each named field holds.
    this.btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
    this.btnBonusX2 = ViewBindings.findChildViewById(rootView, R.id.btnBonusX2);
    // This is the same id bind reads into childViewById8 as a LoadingView; here the result is
    // typed as ProgressBar.
    this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    this.ivPoinsOrCoins = ViewBindings.findChildViewById(rootView, R.id.ivPoinsOrCoins);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.llPointAndCoins = ViewBindings.findChildViewById(rootView, R.id.llPointAndCoins);
    this.tvValuePointOrCoins = ViewBindings.findChildViewById(rootView, R.id.tvValuePointOrCoins);
    this.fMoney = ViewBindings.findChildViewById(rootView, R.id.fMoney);
    // btnClose, tvTitle and tvDescription are aliases, not lookups. They take the arguments
    // childViewById2, childViewById11 and childViewById10, which bind found under the btnClose,
    // tvTitle and tvDescription ids.
    this.btnClose = childViewById2;
    this.tvTitle = childViewById11;
    this.tvDescription = childViewById10;
    // bind does not check tvCongratulations or tvBonus. These two stay null if the layout lacks
    // them, and no exception reports it.
    this.tvCongratulations = ViewBindings.findChildViewById(rootView, R.id.tvCongratulations);
    this.tvBonus = ViewBindings.findChildViewById(rootView, R.id.tvBonus);
    this.tvValueMoney = ViewBindings.findChildViewById(rootView, R.id.tvValueMoney);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusesRecievedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBonusesRecievedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.daily_bonuses_recieved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_bonuses_recieved_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyBonusesRecievedDialogBinding bind(@NonNull View rootView) {
    // When a lookup fails, the break leaves id set to the failed id, and the throw names it. The
    // starting 0 is never read, because every path to the throw assigns id first.
    int id = 0;
    // A break out of this labeled block skips the return and lands on the throw. Lookups stop at
    // the first missing id. For example, with btnBonusX2 present and btnClose absent, the error
    // names btnClose and no later id is searched.
    missingId: {
      id = R.id.btnBonusX2;
      LinearLayout childViewById = ViewBindings.findChildViewById(rootView, id);
      if (childViewById == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView childViewById2 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById2 == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton childViewById3 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById3 == null) {
        break missingId;
      }

      id = R.id.fMoney;
      FrameLayout childViewById4 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById4 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView childViewById5 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById5 == null) {
        break missingId;
      }

      id = R.id.ivPoinsOrCoins;
      ImageView childViewById6 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById6 == null) {
        break missingId;
      }

      id = R.id.llPointAndCoins;
      LinearLayout childViewById7 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById7 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast to LoadingView happens at this assignment. A view of another type under
      // progressBar therefore fails with ClassCastException, not with the missing-view message.
      LoadingView childViewById8 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById8 == null) {
        break missingId;
      }

      // tvBonusX2 is required and passed as childViewById9, but no named field refers to it.
      id = R.id.tvBonusX2;
      TextView childViewById9 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById9 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView childViewById10 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById10 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView childViewById11 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById11 == null) {
        break missingId;
      }

      id = R.id.tvValueMoney;
      TextView childViewById12 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById12 == null) {
        break missingId;
      }

      id = R.id.tvValuePointOrCoins;
      TextView childViewById13 = ViewBindings.findChildViewById(rootView, id);
      if (childViewById13 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. childViewById9 to
      // childViewById13 are all TextViews, so a swap would still compile but bind the wrong views.
      return new DailyBonusesRecievedDialogBinding((FrameLayout) rootView, childViewById, childViewById2, childViewById3, childViewById4, childViewById5, childViewById6, childViewById7, childViewById8, childViewById9, childViewById10, childViewById11, childViewById12, childViewById13);
    }
    // getResourceName turns the numeric id into its package:id/entry name. It throws
    // Resources.NotFoundException instead if those resources do not know the id.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
