/*
 * Gives the promocode screen typed access to twenty child views: buttons, an edit field, images, a
 * loading view, text views and containers. inflate builds the layout and hands its root to bind.
 * bind resolves each view in a fixed order and throws on the first one absent, so a binding it
 * returns has every field non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of promocode_fragment.xml.
 */
public final class PromocodeFragmentBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts the root to LinearLayout, so a root of another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnInviteFriend;

  /**
   * divider1, divider2 and vgBonuses are typed as plain View, so a widget of any class with those
   * ids satisfies bind. Callers can use only View methods on them unless they cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Must be an AppCompatEditText or a subclass of it; the assignment in bind casts to this type
   * and throws otherwise.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ImageView ivCheck;

  /**
   * LoadingView is a project view class; bind finds it like any other view and checks its type
   * only through the cast.
   */
  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvBonusLabel;

  @NonNull
  public final TextView tvCountReferrals;

  @NonNull
  public final TextView tvCountReferralsDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnterPromocode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumBonusesDesc;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vgBonuses;

  @NonNull
  public final FrameLayout vgCard;

  /**
   * Public and unchecked: it stores the twenty views as given. There are nine TextViews, three
   * plain Views and two FrameLayouts, so swaps within any of those groups compile and bind the
   * wrong widgets.
   */
  public PromocodeFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull MaterialButton btnAccept, @NonNull ImageButton btnBack, @NonNull MaterialButton btnInviteFriend, @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatEditText etCode, @NonNull ImageView ivCheck, @NonNull LoadingView pbLoading, @NonNull TextView tvBonusLabel, @NonNull TextView tvCountReferrals, @NonNull TextView tvCountReferralsDesc, @NonNull TextView tvDescription, @NonNull TextView tvEnterPromocode, @NonNull TextView tvError, @NonNull TextView tvSum, @NonNull TextView tvSumBonusesDesc, @NonNull TextView tvToolbarTitle, @NonNull View vgBonuses, @NonNull FrameLayout vgCard) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.btnInviteFriend = btnInviteFriend;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etCode = etCode;
    this.ivCheck = ivCheck;
    this.pbLoading = pbLoading;
    this.tvBonusLabel = tvBonusLabel;
    this.tvCountReferrals = tvCountReferrals;
    this.tvCountReferralsDesc = tvCountReferralsDesc;
    this.tvDescription = tvDescription;
    this.tvEnterPromocode = tvEnterPromocode;
    this.tvError = tvError;
    this.tvSum = tvSum;
    this.tvSumBonusesDesc = tvSumBonusesDesc;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgBonuses = vgBonuses;
    this.vgCard = vgCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added before bind runs, so a bind failure leaves it in
    // parent. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.promocode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of promocode_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PromocodeFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure message below can name it.
    int id = 0;
    missingId: {
      id = R.id.adsBlock;
      // Each step sets id before it searches, which keeps the thrown message accurate. Moving a
      // lookup without its id assignment would report the wrong view.
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      MaterialButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.etCode;
      // The unchecked cast in the lookup means an ordinary EditText under this id throws
      // ClassCastException rather than being reported as missing.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      TextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvCountReferrals;
      TextView tvCountReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReferrals == null) {
        break missingId;
      }

      id = R.id.tvCountReferralsDesc;
      TextView tvCountReferralsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReferralsDesc == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnterPromocode;
      TextView tvEnterPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPromocode == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvSumBonusesDesc;
      TextView tvSumBonusesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBonusesDesc == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vgBonuses;
      View vgBonuses = ViewBindings.findChildViewById(rootView, id);
      if (vgBonuses == null) {
        break missingId;
      }

      id = R.id.vgCard;
      FrameLayout vgCard = ViewBindings.findChildViewById(rootView, id);
      if (vgCard == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result broke out of the block earlier.
      return new PromocodeFragmentBinding((LinearLayout) rootView, adsBlock, btnAccept, btnBack, btnInviteFriend, divider1, divider2, etCode, ivCheck, pbLoading, tvBonusLabel, tvCountReferrals, tvCountReferralsDesc, tvDescription, tvEnterPromocode, tvError, tvSum, tvSumBonusesDesc, tvToolbarTitle, vgBonuses, vgCard);
    }
    // Example: a layout without tvError passes the first fourteen lookups, breaks on the fifteenth
    // with id set to R.id.tvError, and the message names that resource. tvSum and the views after
    // it are never looked up.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
