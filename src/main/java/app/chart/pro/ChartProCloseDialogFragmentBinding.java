/*
 * Inflate builds the dialog's view tree and hands it to bind, which finds the two buttons and the
 * title by id and wraps them with the root FrameLayout. The fields are final, so a binding keeps
 * the views it was built from.
 */
package app.chart.pro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of chart_pro_close_dialog_fragment.xml.
 */
public final class ChartProCloseDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView tvTitle;

  public ChartProCloseDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartProCloseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartProCloseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so bind gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.chart_pro_close_dialog_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of chart_pro_close_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ChartProCloseDialogFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the exception below names the missing view.
    int id = 0;
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ChartProCloseDialogFragmentBinding((FrameLayout) rootView, btnNo, btnYes, tvTitle);
    }
    // Reached only through a break at the first missing view; the views after it are not looked
    // up.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
