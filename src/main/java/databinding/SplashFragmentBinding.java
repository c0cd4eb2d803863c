/*
 * Gives typed access to the splash layout's progress container, progress bar and image. Both
 * inflate overloads build the view tree and pass it to bind, which looks the three views up in
 * that order and hands them to the private constructor; getRoot returns the outer LinearLayout to
 * display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of splash_fragment.xml that the code reads.
 */
public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private SplashFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout progressBarContainer, @NonNull ProgressBar progressBar, @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
    this.progressBar = progressBar;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so the returned root is the layout's own
    // LinearLayout; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of splash_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after a break names the first view not
    // found.
    int id = 0;
    missingId: {
      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new SplashFragmentBinding((LinearLayout) rootView, progressBarContainer, progressBar, ivSplash);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
