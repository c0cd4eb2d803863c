/*
 * Binds the received-bonus dialog layout: a FrameLayout root with a close icon, a confirm button,
 * a coins row and four text views. inflate builds the tree and passes it to bind, which looks each
 * view up by id in a fixed order and fails on the first one absent. The public constructor takes
 * views found elsewhere without checking them. Several fields have names that differ from the ids
 * they are found under.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Views of recieved_bonus_dialog.xml.
 */
public final class RecievedBonusDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton btnReceive;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final TextView tvMoneyCoins;

  @NonNull
  public final TextView textBonus2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView textBonus;

  /**
   * Assigns each view to its field unchecked; the parameter order matches the order of lookups in
   * bind.
   */
  public RecievedBonusDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull MaterialButton btnReceive, @NonNull LinearLayout llCoins, @NonNull TextView tvMoneyCoins, @NonNull TextView textBonus2, @NonNull TextView tvMoney, @NonNull TextView textBonus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnReceive = btnReceive;
    this.llCoins = llCoins;
    this.tvMoneyCoins = tvMoneyCoins;
    this.textBonus2 = textBonus2;
    this.tvMoney = tvMoney;
    this.textBonus = textBonus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecievedBonusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecievedBonusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recieved_bonus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of recieved_bonus_dialog.xml (under the ids that BonusDialogBindingFactory reads); a missing one fails with the name of its id. */
  @NonNull
  public static RecievedBonusDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early the exception text is built
    // from the id that failed; with both the close and confirm views missing, only R.id.btnClose
    // is reported because it is tried first.
    int id = 0;
    missingId: {
      // The close icon is found under R.id.btnClose and the receive button under R.id.btnConfirm,
      // so renaming those ids in the layout must be matched here.
      id = R.id.btnClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      // tvMoneyCoins is read from the view with id tvCoins; a view of another type under that id
      // throws ClassCastException at this assignment.
      id = R.id.tvCoins;
      TextView tvMoneyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCoins == null) {
        break missingId;
      }

      // textBonus2 takes the description view, and further down textBonus takes the title view.
      id = R.id.tvDescription;
      TextView textBonus2 = ViewBindings.findChildViewById(rootView, id);
      if (textBonus2 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      return new RecievedBonusDialogBinding((FrameLayout) rootView, ivClose, btnReceive, llCoins, tvMoneyCoins, textBonus2, tvMoney, textBonus);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
