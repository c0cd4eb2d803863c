/*
 * Binds the customization_save_dialog layout to a title TextView and three MaterialButtons:
 * btnSave, btnExit and btnClose. inflate builds the tree and passes its root to bind. bind looks
 * the four views up in that order and builds the holder only when all are found. getRoot returns
 * the LinearLayout root.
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
 * Views of customization_save_dialog.xml that the code reads.
 */
public final class CustomizationSaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * Private, so every instance has passed all four lookups in bind.
   */
  private CustomizationSaveDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull MaterialButton btnSave, @NonNull MaterialButton btnExit, @NonNull MaterialButton btnClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnSave = btnSave;
    this.btnExit = btnExit;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizationSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationSaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached; attachToParent true adds
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.customization_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of customization_save_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static CustomizationSaveDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. Example: if btnExit is missing, the break leaves
    // R.id.btnExit here and btnClose is never looked up.
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      // The local's type decides the class that findChildViewById returns; a view of another class
      // under this id throws a ClassCastException here.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new CustomizationSaveDialogBinding((LinearLayout) rootView, tvTitle, btnSave, btnExit, btnClose);
    }
    // getResourceName turns the failing id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
