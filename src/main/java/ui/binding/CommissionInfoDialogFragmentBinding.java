/*
 * Binds commission_info_dialog_fragment, a FrameLayout root, to a close image, a confirm button, a
 * title and two text views. bind checks four ids in order, throws on the first one missing and
 * otherwise builds the binding. The constructor itself also looks up tvRate from the root it is
 * given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of commission_info_dialog_fragment.xml.
 */
public final class CommissionInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvTextView;

  @NonNull
  public final TextView tvTitle;

  /** The commission rate's text (the layout's tvRate), which the dialog's rate line fills. */
  @NonNull
  public final TextView tvRate;

  /**
   * Public, so instances can be built outside bind; either way the tvRate lookup below runs
   * against the supplied root.
   */
  public CommissionInfoDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnConfirm, @NonNull TextView tvTextView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvTextView = tvTextView;
    this.tvTitle = tvTitle;
    // Looked up among rootView's descendants by the constructor itself rather than by bind, so
    // every instance, however it is built, takes tvRate from its own root.
    this.tvRate = ViewBindings.findChildViewById(rootView, R.id.tvRate);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the root gets parent's layout params; the
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.commission_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of commission_info_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CommissionInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id is tvText while the field is tvTextView, so an error for this view names tvText.
      id = R.id.tvText;
      TextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommissionInfoDialogFragmentBinding((FrameLayout) rootView, btnClose, btnConfirm, tvTextView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
