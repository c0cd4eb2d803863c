package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Views of daily_bonuses_recieved_dialog.xml that the code reads.
 */
public final class DailyBonusesRecievedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnBonusX2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivPoinsOrCoins;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPointAndCoins;

  @NonNull
  public final TextView tvValuePointOrCoins;

  @NonNull
  public final View fMoney;

  @NonNull
  public final TextView tvValueMoney;

  private DailyBonusesRecievedDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnBonusX2, @NonNull ProgressBar progressBar, @NonNull ImageView ivPoinsOrCoins, @NonNull ImageView ivIcon, @NonNull LinearLayout llPointAndCoins, @NonNull TextView tvValuePointOrCoins, @NonNull View fMoney, @NonNull TextView tvValueMoney) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnBonusX2 = btnBonusX2;
    this.progressBar = progressBar;
    this.ivPoinsOrCoins = ivPoinsOrCoins;
    this.ivIcon = ivIcon;
    this.llPointAndCoins = llPointAndCoins;
    this.tvValuePointOrCoins = tvValuePointOrCoins;
    this.fMoney = fMoney;
    this.tvValueMoney = tvValueMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusesRecievedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBonusesRecievedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_bonuses_recieved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_bonuses_recieved_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyBonusesRecievedDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnBonusX2;
      MaterialButton btnBonusX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusX2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivPoinsOrCoins;
      ImageView ivPoinsOrCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivPoinsOrCoins == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llPointAndCoins;
      LinearLayout llPointAndCoins = ViewBindings.findChildViewById(rootView, id);
      if (llPointAndCoins == null) {
        break missingId;
      }

      id = R.id.tvValuePointOrCoins;
      TextView tvValuePointOrCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePointOrCoins == null) {
        break missingId;
      }

      id = R.id.fMoney;
      View fMoney = ViewBindings.findChildViewById(rootView, id);
      if (fMoney == null) {
        break missingId;
      }

      id = R.id.tvValueMoney;
      TextView tvValueMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMoney == null) {
        break missingId;
      }

      return new DailyBonusesRecievedDialogBinding((LinearLayout) rootView, btnConfirm, btnBonusX2, progressBar, ivPoinsOrCoins, ivIcon, llPointAndCoins, tvValuePointOrCoins, fMoney, tvValueMoney);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
