/*
 * Binds R.layout.pro_chart_close_practice_dialog, whose root must be a FrameLayout, holding one
 * ImageButton, two MaterialButtons and a TextView. bind resolves the four ids in order and passes
 * the views to the constructor by position. The fields get their names only through that
 * positional mapping.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of pro_chart_close_practice_dialog.xml.
 */
public final class ProChartClosePracticeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters map by position: view to btnClose, view2 to btnNo, view3 to btnYes, and view4 to
   * tvTitle. btnNo and btnYes share the MaterialButton type, so passing them in swapped order
   * compiles and exchanges the two fields.
   */
  public ProChartClosePracticeDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageButton view, @NonNull MaterialButton view2, @NonNull MaterialButton view3, @NonNull TextView view4) {
    this.rootView = rootView;
    this.btnClose = view;
    this.btnNo = view2;
    this.btnYes = view3;
    this.tvTitle = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProChartClosePracticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProChartClosePracticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_chart_close_practice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of pro_chart_close_practice_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ProChartClosePracticeDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageButton view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's mapping above. The FrameLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new ProChartClosePracticeDialogBinding((FrameLayout) rootView, view, view2, view3, view4);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
