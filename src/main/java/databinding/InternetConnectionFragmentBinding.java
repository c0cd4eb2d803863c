/*
 * Holds the ConstraintLayout root of internet_connection_fragment and nine views under it: a
 * reconnect button, a dotsSpace view, a CircleProgressView, a logo and five texts. The inflate
 * overloads create the tree and pass it to bind. bind hands the root to
 * InternetConnectionFragmentBinder.INSTANCE.invoke and returns its result without checking
 * anything itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import app.selvovo.com.presentation.dialogs.internetconnection.CircleProgressView;
import com.google.android.material.button.MaterialButton;
import internetconnection.InternetConnectionFragmentBinder;

/**
 * Views of internet_connection_fragment.xml, in the order that
 * internetconnection.InternetConnectionFragmentBinder (the binding's bind function) builds them.
 */
public final class InternetConnectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReconnect;

  @NonNull
  public final View dotsSpace;

  @NonNull
  public final CircleProgressView ivCircleProgress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDots;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, unlike the bindings that build themselves through a private constructor, so an
   * instance can be created from outside this package. It stores the ten arguments as given.
   */
  public InternetConnectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReconnect,
      @NonNull View dotsSpace,
      @NonNull CircleProgressView ivCircleProgress,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvDescription,
      @NonNull TextView tvDots,
      @NonNull TextView tvSeconds,
      @NonNull TextView tvTimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReconnect = btnReconnect;
    this.dotsSpace = dotsSpace;
    this.ivCircleProgress = ivCircleProgress;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvDots = tvDots;
    this.tvSeconds = tvSeconds;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view joins it below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.internet_connection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetConnectionFragmentBinding bind(@NonNull View rootView) {
    // Every inflate call ends here, so the binder alone decides how lookups and missing views are
    // handled.
    return InternetConnectionFragmentBinder.INSTANCE.invoke(rootView);
  }
}
