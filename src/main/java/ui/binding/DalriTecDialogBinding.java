/*
 * Binds dalri_tec_dialog.xml, a FrameLayout root with a close image, a confirm row, a LoadingView,
 * and three texts. bind checks six ids in order and builds the binding only when each is present;
 * otherwise it throws, naming the first absent id. inflate builds the tree and passes the root to
 * bind.
 */
package ui.binding;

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
import app.selvovo.com.presentation.view.LoadingView;

/**
 * Views of dalri_tec_dialog.xml.
 */
public final class DalriTecDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnConfirm;

  /**
   * A LoadingView, not a ProgressBar; the type is fixed by the variable bind assigns it to.
   */
  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvBonusX2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and without checks. Arguments passed here directly skip bind's null checks.
   */
  public DalriTecDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull LinearLayout btnConfirm, @NonNull LoadingView pbLoading, @NonNull TextView tvBonusX2, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.pbLoading = pbLoading;
    this.tvBonusX2 = tvBonusX2;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalriTecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalriTecDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent is used for layout params, and for addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dalri_tec_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of dalri_tec_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DalriTecDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    // If btnConfirm is missing, btnClose has already been found, id holds btnConfirm at the break,
    // and the four later ids are never looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // The cast happens at this assignment. A view under pbLoading that is not a LoadingView
      // throws ClassCastException instead of the missing-view error.
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvBonusX2;
      TextView tvBonusX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusX2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found. The root is then cast unchecked, so only a FrameLayout root
      // gets past this line.
      return new DalriTecDialogBinding((FrameLayout) rootView, btnClose, btnConfirm, pbLoading, tvBonusX2, tvDescription, tvTitle);
    }
    // getResourceName gives the full package:id/entry name of the id that failed.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
