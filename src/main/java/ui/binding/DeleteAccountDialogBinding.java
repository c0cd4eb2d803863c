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
 * Views of delete_account_dialog.xml that the code reads.
 */
public final class DeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton yesBtn;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  private DeleteAccountDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull MaterialButton btnYes, @NonNull MaterialButton btnNo, @NonNull ProgressBar pbLoading, @NonNull MaterialButton btnClose, @NonNull TextView title, @NonNull MaterialButton yesBtn, @NonNull MaterialButton noBtn, @NonNull MaterialButton cancelBtn) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnYes = btnYes;
    this.btnNo = btnNo;
    this.pbLoading = pbLoading;
    this.btnClose = btnClose;
    this.title = title;
    this.yesBtn = yesBtn;
    this.noBtn = noBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of delete_account_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      id = R.id.noBtn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      return new DeleteAccountDialogBinding((LinearLayout) rootView, tvTitle, btnYes, btnNo, pbLoading, btnClose, title, yesBtn, noBtn, cancelBtn);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
