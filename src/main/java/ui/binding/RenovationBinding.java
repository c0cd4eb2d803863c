/*
 * Holds the views of the renovation layout that the code reads: an image of the property, status
 * and cost texts, payment and multiplier buttons, and two status images. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves seventeen children by id in a
 * fixed order and casts each one to the type of its local. Only after all of them are found does
 * it call the private constructor, which stores them in final public fields. A missing id ends
 * bind with a NullPointerException that names the first id it failed to find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of renovation.xml that the code reads.
 */
public final class RenovationBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the layout root to LinearLayout, so the top element must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealEstate;

  @NonNull
  public final TextView tvMoneyBoost;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialButton btnCoins;

  @NonNull
  public final MaterialButton btnMoney;

  @NonNull
  public final MaterialButton btnAd;

  @NonNull
  public final ImageView ivRenovationRequired;

  @NonNull
  public final ImageView ivRenovationProcess;

  @NonNull
  public final MaterialButton btn1x;

  @NonNull
  public final MaterialButton btn2x;

  @NonNull
  public final MaterialButton btn3x;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final TextView tvInjures3x;

  @NonNull
  public final TextView tvInjures1x;

  @NonNull
  public final TextView tvCost3x;

  @NonNull
  public final TextView tvCost1x;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check there.
   */
  private RenovationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRealEstate, @NonNull TextView tvMoneyBoost, @NonNull TextView tvTimer, @NonNull TextView tvText, @NonNull MaterialButton btnCoins, @NonNull MaterialButton btnMoney, @NonNull MaterialButton btnAd, @NonNull ImageView ivRenovationRequired, @NonNull ImageView ivRenovationProcess, @NonNull MaterialButton btn1x, @NonNull MaterialButton btn2x, @NonNull MaterialButton btn3x, @NonNull MaterialButton btnAll, @NonNull TextView tvInjures3x, @NonNull TextView tvInjures1x, @NonNull TextView tvCost3x, @NonNull TextView tvCost1x) {
    this.rootView = rootView;
    this.ivRealEstate = ivRealEstate;
    this.tvMoneyBoost = tvMoneyBoost;
    this.tvTimer = tvTimer;
    this.tvText = tvText;
    this.btnCoins = btnCoins;
    this.btnMoney = btnMoney;
    this.btnAd = btnAd;
    this.ivRenovationRequired = ivRenovationRequired;
    this.ivRenovationProcess = ivRenovationProcess;
    this.btn1x = btn1x;
    this.btn2x = btn2x;
    this.btn3x = btn3x;
    this.btnAll = btnAll;
    this.tvInjures3x = tvInjures3x;
    this.tvInjures1x = tvInjures1x;
    this.tvCost3x = tvCost3x;
    this.tvCost1x = tvCost1x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root; with attach set to true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.renovation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of renovation.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RenovationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. Since every break follows such an assignment, the message below
    // always names the view that was not found.
    int id = 0;
    missingId: {
      // Lookups run top to bottom in field order. The first null breaks out, so later views are
      // never searched once one is missing.
      id = R.id.ivRealEstate;
      ImageView ivRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (ivRealEstate == null) {
        break missingId;
      }

      id = R.id.tvMoneyBoost;
      TextView tvMoneyBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBoost == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The declared local type sets the required class. btnCoins, btnMoney and btnAd must all be
      // MaterialButton instances or the assignment throws ClassCastException.
      id = R.id.btnCoins;
      MaterialButton btnCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnCoins == null) {
        break missingId;
      }

      id = R.id.btnMoney;
      MaterialButton btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btnAd;
      MaterialButton btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.ivRenovationRequired;
      ImageView ivRenovationRequired = ViewBindings.findChildViewById(rootView, id);
      if (ivRenovationRequired == null) {
        break missingId;
      }

      id = R.id.ivRenovationProcess;
      ImageView ivRenovationProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivRenovationProcess == null) {
        break missingId;
      }

      // The four multiplier buttons are checked as 1x, 2x, 3x, then All. With btn2x and btnAll
      // both missing, the message names btn2x.
      id = R.id.btn1x;
      MaterialButton btn1x = ViewBindings.findChildViewById(rootView, id);
      if (btn1x == null) {
        break missingId;
      }

      id = R.id.btn2x;
      MaterialButton btn2x = ViewBindings.findChildViewById(rootView, id);
      if (btn2x == null) {
        break missingId;
      }

      id = R.id.btn3x;
      MaterialButton btn3x = ViewBindings.findChildViewById(rootView, id);
      if (btn3x == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      // The 3x texts are checked before the 1x ones: tvInjures3x, tvInjures1x, tvCost3x, tvCost1x.
      // With tvInjures1x and tvCost3x both missing, tvInjures1x is reported first.
      id = R.id.tvInjures3x;
      TextView tvInjures3x = ViewBindings.findChildViewById(rootView, id);
      if (tvInjures3x == null) {
        break missingId;
      }

      id = R.id.tvInjures1x;
      TextView tvInjures1x = ViewBindings.findChildViewById(rootView, id);
      if (tvInjures1x == null) {
        break missingId;
      }

      id = R.id.tvCost3x;
      TextView tvCost3x = ViewBindings.findChildViewById(rootView, id);
      if (tvCost3x == null) {
        break missingId;
      }

      id = R.id.tvCost1x;
      TextView tvCost1x = ViewBindings.findChildViewById(rootView, id);
      if (tvCost1x == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The constructor receives them in
      // the same order as the fields.
      return new RenovationBinding((LinearLayout) rootView, ivRealEstate, tvMoneyBoost, tvTimer, tvText, btnCoins, btnMoney, btnAd, ivRenovationRequired, ivRenovationProcess, btn1x, btn2x, btn3x, btnAll, tvInjures3x, tvInjures1x, tvCost3x, tvCost1x);
    }
    // Runs only after a break. getResourceName converts the failing numeric id into its resource
    // name for the exception message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
