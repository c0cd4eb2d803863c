/*
 * Binds the update-app dialog, exposing a LoadingView, three MaterialButtons and a text as typed
 * fields. inflate builds the layout detached, optionally adds it to parent and hands it to bind.
 * bind checks the five views in a fixed order and throws on the first absent, so a built instance
 * has all fields set.
 */
package ui.binding;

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
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of update_app_dialog_fragment.xml that the code reads.
 */
public final class UpdateAppDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private UpdateAppDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull LoadingView pbLoading, @NonNull MaterialButton btnDone, @NonNull TextView tvText, @NonNull MaterialButton btnClose, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.btnDone = btnDone;
    this.tvText = tvText;
    this.btnClose = btnClose;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only supplies layout params; a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.update_app_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of update_app_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static UpdateAppDialogFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw after the block names the first id not found.
    int id = 0;
    missingId: {
      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout or the cast
      // throws.
      return new UpdateAppDialogFragmentBinding((LinearLayout) rootView, pbLoading, btnDone, tvText, btnClose, updateButton);
    }
    // Example: with pbLoading and btnDone present but tvText absent, id holds R.id.tvText and the
    // message names it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
