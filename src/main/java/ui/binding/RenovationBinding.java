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

  private RenovationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRealEstate, @NonNull TextView tvMoneyBoost, @NonNull TextView tvTimer, @NonNull TextView tvText, @NonNull MaterialButton btnCoins, @NonNull MaterialButton btnMoney, @NonNull MaterialButton btnAd, @NonNull ImageView ivRenovationRequired, @NonNull ImageView ivRenovationProcess) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of renovation.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RenovationBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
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

      return new RenovationBinding((LinearLayout) rootView, ivRealEstate, tvMoneyBoost, tvTimer, tvText, btnCoins, btnMoney, btnAd, ivRenovationRequired, ivRenovationProcess);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
