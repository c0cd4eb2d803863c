/*
 * Holds four views of the wait-ad dialog layout together with its FrameLayout root. Both inflate
 * overloads lead to bind, which leaves the whole lookup to WaitAdDialogBindingFactory.BINDER.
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
import app.selvovo.com.R;
import app.ui.dialogs.WaitAdDialogBindingFactory;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of wait_ad_dialog.xml that the code reads; WaitAdDialogBindingFactory looks them up.
 */
public final class WaitAdDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final LottieAnimationView lottie;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvTitle;

  /**
   * Public so the factory can construct it; stores the views as given, with no checks.
   */
  public WaitAdDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lottie = lottie;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.wait_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of wait_ad_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static WaitAdDialogBinding bind(@NonNull View rootView) {
    // The lookup itself, and any failure on a missing view, happen inside the factory; this method
    // only forwards rootView.
    return WaitAdDialogBindingFactory.BINDER.invoke(rootView);
  }
}
