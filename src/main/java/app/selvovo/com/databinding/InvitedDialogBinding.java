package app.selvovo.com.databinding;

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
 * Views of invited_dialog.xml that the code reads.
 */
public final class InvitedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReferredCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout llCode;

  private InvitedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReferredCode, @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull MaterialButton btnShare, @NonNull MaterialButton btnCopy, @NonNull ProgressBar pbLoading, @NonNull LinearLayout llCode) {
    this.rootView = rootView;
    this.tvReferredCode = tvReferredCode;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.btnShare = btnShare;
    this.btnCopy = btnCopy;
    this.pbLoading = pbLoading;
    this.llCode = llCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invited_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of invited_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InvitedDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvReferredCode;
      TextView tvReferredCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferredCode == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      return new InvitedDialogBinding((LinearLayout) rootView, tvReferredCode, ivImage, tvDescription, btnShare, btnCopy, pbLoading, llCode);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
