/*
 * Wraps the profile_change_name_dialog layout, whose root is a FrameLayout, and holds a close
 * icon, a confirm button, a name field, a loading view, an error text and a title. inflate reads
 * the layout and may attach it to a parent. bind then hands the root to ChangeNameBinder.INSTANCE
 * and returns that result as it is. The public constructor only stores the views it is given and
 * checks none of them.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.AppEditText;
import app.selvovo.com.presentation.view.LoadingView;
import changenamedialog.ChangeNameBinder;
import com.google.android.material.button.MaterialButton;

/**
 * Views of profile_change_name_dialog.xml that the code reads; ChangeNameBinder looks them up.
 */
public final class ProfileChangeNameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppEditText etName;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position. tvNameError and tvTitle are both TextView, so swapping them
   * still compiles but binds the wrong views.
   */
  public ProfileChangeNameDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnConfirm, @NonNull AppEditText etName, @NonNull LoadingView progressBar,
      @NonNull TextView tvNameError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.progressBar = progressBar;
    this.tvNameError = tvNameError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies LayoutParams and bind gets the
    // dialog's root rather than the parent.
    View root = inflater.inflate(R.layout.profile_change_name_dialog, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChangeNameDialogBinding bind(@NonNull View rootView) {
    // The result rests wholly on ChangeNameBinder; this method adds no check or cast of its own.
    return ChangeNameBinder.INSTANCE.invoke(rootView);
  }
}
