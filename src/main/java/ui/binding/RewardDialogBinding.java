/*
 * Holds typed references to the views of the reward dialog layout, so callers avoid repeated id
 * lookups. Callers get an instance through one of the two inflate methods, which inflate the
 * layout and hand its root to bind, or by calling bind on a view tree they already have. bind
 * resolves each required id in a fixed order and builds the instance only when all eleven are
 * found. The first missing one aborts with an exception that names it. Every field is final and
 * set once, in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of reward_dialog.xml that the code reads.
 */
public final class RewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvRespin;

  @NonNull
  public final MaterialButton btnRespin;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final View vMoney;

  @NonNull
  public final View vCoins;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoinsAmount;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvReward;

  /**
   * Private, so instances only come from bind, which passes an argument here only after checking
   * it is non-null.
   */
  private RewardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCongratulations, @NonNull MaterialButton btnConfirm, @NonNull TextView tvRespin, @NonNull MaterialButton btnRespin, @NonNull MaterialButton btnClose, @NonNull View vMoney, @NonNull View vCoins, @NonNull TextView tvAmount, @NonNull TextView tvCoinsAmount, @NonNull ProgressBar loadingView, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvCongratulations = tvCongratulations;
    this.btnConfirm = btnConfirm;
    this.tvRespin = tvRespin;
    this.btnRespin = btnRespin;
    this.btnClose = btnClose;
    this.vMoney = vMoney;
    this.vCoins = vCoins;
    this.tvAmount = tvAmount;
    this.tvCoinsAmount = tvCoinsAmount;
    this.loadingView = loadingView;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root get no LayoutParams, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root receives layout params made for that parent. Attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.reward_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of reward_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id = 0;
    // Labeled block: each break skips the return and lands on the throw below. The block can't end
    // normally because its last statement returns.
    missingId: {
      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvRespin;
      // Example: if the layout lacks tvRespin, this lookup returns null and the block breaks with
      // id equal to R.id.tvRespin. Later views such as btnRespin are then never looked up.
      TextView tvRespin = ViewBindings.findChildViewById(rootView, id);
      if (tvRespin == null) {
        break missingId;
      }

      id = R.id.btnRespin;
      MaterialButton btnRespin = ViewBindings.findChildViewById(rootView, id);
      if (btnRespin == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.vMoney;
      View vMoney = ViewBindings.findChildViewById(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      id = R.id.vCoins;
      View vCoins = ViewBindings.findChildViewById(rootView, id);
      if (vCoins == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCoinsAmount;
      TextView tvCoinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsAmount == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new RewardDialogBinding((LinearLayout) rootView, tvCongratulations, btnConfirm, tvRespin, btnRespin, btnClose, vMoney, vCoins, tvAmount, tvCoinsAmount, loadingView, tvReward);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
