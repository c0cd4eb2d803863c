/*
 * Binds a dialog with a LinearLayout root holding level, amount, title and subtitle text plus
 * close and next buttons. inflate builds the tree and passes it to bind. bind resolves the six ids
 * in declaration order and returns a binding only when all are present; otherwise it throws with
 * the resource name of the first id not found.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of estate_level_complete_dialog.xml that the code reads.
 */
public final class EstateLevelCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded.
   */
  private EstateLevelCompleteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel, @NonNull TextView tvAmount, @NonNull MaterialButton btnClose, @NonNull MaterialButton btnNext, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvAmount = tvAmount;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstateLevelCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstateLevelCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used just for layout params. addView below does the
    // attaching and throws for a null parent.
    View root = inflater.inflate(R.layout.estate_level_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of estate_level_complete_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static EstateLevelCompleteDialogBinding bind(@NonNull View rootView) {
    // Lookups stop at the first miss. If tvSubtitle is the missing one, the five earlier views
    // resolve first and id is left at R.id.tvSubtitle, so the message ends in id/tvSubtitle.
    int id = 0;
    missingId: {
      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EstateLevelCompleteDialogBinding((LinearLayout) rootView, tvLevel, tvAmount, btnClose, btnNext, tvTitle, tvSubtitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
