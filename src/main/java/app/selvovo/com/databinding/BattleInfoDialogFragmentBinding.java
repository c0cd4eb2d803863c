/*
 * Binds the battle_info_dialog_fragment layout to five typed views held in final public fields
 * beside the LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up
 * btnClose, tvTitle, tvBet, tvText and btnConfirm in that order, stops at the first one that is
 * absent and builds the holder only when all five are found.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of battle_info_dialog_fragment.xml that the code reads.
 */
public final class BattleInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Public, so a caller can assemble the binding from views it already has, skipping every
   * presence check that bind makes.
   */
  public BattleInfoDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvBet, @NonNull TextView tvText, @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvBet = tvBet;
    this.tvText = tvText;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it takes layout params from the
    // parent; addView attaches it only when the flag is true, and a true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.battle_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of battle_info_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static BattleInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // Before each lookup its id is written here. Example: if tvBet is missing, the break leaves
    // R.id.tvBet here and btnConfirm is never looked up.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      // The result type comes from findChildViewById's generic return, so a view of another class
      // under this id fails with a ClassCastException here, not with the error below.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvBet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new BattleInfoDialogFragmentBinding((LinearLayout) rootView, btnClose, tvTitle, tvBet, tvText, btnConfirm);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
