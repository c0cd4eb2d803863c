/*
 * Holds the root and six views of the prolong-deal dialog layout for callers to read. inflate
 * creates the view tree without attaching it, attaches it by hand only when asked, then goes
 * through bind. bind builds nothing itself: it hands the root to the function that
 * ProlongDealDialogBinder's companion supplies, and the public constructor is what such a function
 * can call with the views it found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.deals.ProlongDealDialogBinder;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of prolong_deal_dialog.xml, in the order that app.deals.ProlongDealDialogBinder (the binding's bind function)
 * builds them; the binder and the dialog's state collector name it `ui.binding.AuthFailure`.
 */
public final class ProlongDealDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBuyPremium;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks nothing, so the non-null promise of each field rests on
   * whoever calls it.
   */
  public ProlongDealDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBuyPremium,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnConfirm, @NonNull TextView tvDescription,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProlongDealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProlongDealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root fitting layout params;
    // attachToRoot stays false and the root is added below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.prolong_deal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProlongDealDialogBinding bind(@NonNull View rootView) {
    // The root goes to the binder's function and its result is returned as is.
    return ProlongDealDialogBinder.Companion.getBinder().invoke(rootView);
  }
}
