/*
 * Wraps the tutorial cancel dialog's layout. inflate builds the view tree, and bind finds the
 * close icon, the title and the two buttons by id, failing at once if any of them is absent. The
 * constructor is private, so bind is the only way to get an instance, and it only builds one once
 * all four lookups have returned non-null views.
 */
package binding;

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
 * Views of tutorial_cancel_dialog.xml that the code reads.
 */
public final class TutorialCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnAccept;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private TutorialCancelDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView labelTitle, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnAccept) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.labelTitle = labelTitle;
    this.btnCancel = btnCancel;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_cancel_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialCancelDialogBinding bind(@NonNull View rootView) {
    // id starts as btnClose's id only to be initialised. The chain below overwrites it with the
    // first missing view's id before any throw.
    int id = R.id.btnClose;
    ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
    // All four lookups run before any check, so every child is searched even when an earlier one
    // is already missing.
    TextView labelTitle = ViewBindings.findChildViewById(rootView, R.id.labelTitle);
    MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
    MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, R.id.btnAccept);
    // Checks go in field order and stop at the first null. For example, if both labelTitle and
    // btnAccept are missing, the message names only labelTitle.
    if (btnClose == null) {
      id = R.id.btnClose;
    } else if (labelTitle == null) {
      id = R.id.labelTitle;
    } else if (btnCancel == null) {
      id = R.id.btnCancel;
    } else if (btnAccept == null) {
      id = R.id.btnAccept;
    } else {
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TutorialCancelDialogBinding((LinearLayout) rootView, btnClose, labelTitle, btnCancel, btnAccept);
    }
    // getResourceName turns the int id into its full resource name for the message. This line is
    // reached only when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
