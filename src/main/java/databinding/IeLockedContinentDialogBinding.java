/*
 * Holds the root FrameLayout of the ie_locked_continent_dialog layout and six views under it: a
 * close image, an open button, a LoadingView and three texts. The inflate overloads build the tree
 * and hand the root to bind. bind does no lookups of its own; it returns whatever
 * LockedContinentBinder.INSTANCE.invoke produces from that root.
 */
package databinding;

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
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of ie_locked_continent_dialog.xml that the code reads.
 */
public final class IeLockedContinentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so a binding can be built from views found outside this class; it only stores the
   * arguments it is given.
   */
  public IeLockedContinentDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnOpen, @NonNull LoadingView pbLoading, @NonNull TextView tvOpenNow,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.pbLoading = pbLoading;
    this.tvOpenNow = tvOpenNow;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeLockedContinentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeLockedContinentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can take layout params from it. The view is added to
    // it below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ie_locked_continent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_locked_continent_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeLockedContinentDialogBinding bind(@NonNull View rootView) {
    return app.dordevo.LockedContinentBinder.INSTANCE.invoke(rootView);
  }
}
