/*
 * Binds main_activity.xml: the LinearLayout root, the no-internet TextView and the included in-app
 * message layout, which is wrapped in its own InAppMessageLayoutBinding. bind() finds the include
 * first, then the text view, and builds the nested binding only after both are present.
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

/**
 * Views of main_activity.xml that the code reads.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout rather than a bare view, so its card is reached as
   * inAppMessageLayout.cardInAppMessage.
   */
  @NonNull
  public final InAppMessageLayoutBinding inAppMessageLayout;

  @NonNull
  public final TextView tvNoInternet;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull InAppMessageLayoutBinding inAppMessageLayout,
      @NonNull TextView tvNoInternet) {
    this.rootView = rootView;
    this.inAppMessageLayout = inAppMessageLayout;
    this.tvNoInternet = tvNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of main_activity.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // id starts at the include's id, so if the include is missing the error names
    // R.id.inAppMessageLayout. It changes only when the include was found but tvNoInternet was
    // not.
    int id = R.id.inAppMessageLayout;
    View inAppMessage = ViewBindings.findChildViewById(rootView, id);
    if (inAppMessage != null) {
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, R.id.tvNoInternet);
      if (tvNoInternet != null) {
        // InAppMessageLayoutBinding.bind can itself throw, either when the included view is not a
        // FrameLayout or when it lacks its card.
        return new MainActivityBinding((LinearLayout) rootView, InAppMessageLayoutBinding.bind(inAppMessage), tvNoInternet);
      }
      id = R.id.tvNoInternet;
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
