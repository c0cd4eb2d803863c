package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of internet_connection_fragment.xml that the code reads.
 */
public final class InternetConnectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MaterialButton btnReconnect;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final ProgressBar ivCircleProgress;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvDots;

  @NonNull
  public final View dotsSpace;

  private InternetConnectionFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull MaterialButton btnReconnect, @NonNull TextView tvSeconds, @NonNull ProgressBar ivCircleProgress, @NonNull TextView tvTimer, @NonNull TextView tvDots, @NonNull View dotsSpace) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnReconnect = btnReconnect;
    this.tvSeconds = tvSeconds;
    this.ivCircleProgress = ivCircleProgress;
    this.tvTimer = tvTimer;
    this.tvDots = tvDots;
    this.dotsSpace = dotsSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internet_connection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of internet_connection_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InternetConnectionFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnReconnect;
      MaterialButton btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.ivCircleProgress;
      ProgressBar ivCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleProgress == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvDots;
      TextView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      id = R.id.dotsSpace;
      View dotsSpace = ViewBindings.findChildViewById(rootView, id);
      if (dotsSpace == null) {
        break missingId;
      }

      return new InternetConnectionFragmentBinding((LinearLayout) rootView, ivLogo, tvTitle, tvDescription, btnReconnect, tvSeconds, ivCircleProgress, tvTimer, tvDots, dotsSpace);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
