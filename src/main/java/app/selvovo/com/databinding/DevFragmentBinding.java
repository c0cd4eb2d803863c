/*
 * Binds a LinearLayout root holding one BeamAnimateImageView under rayAnimation. inflate builds
 * the tree and passes it to bind. bind looks up that single id and either returns the binding or
 * throws with the id's resource name.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.BeamAnimateImageView;

/**
 * Views of dev_fragment.xml that the code reads.
 */
public final class DevFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeamAnimateImageView rayAnimation;

  private DevFragmentBinding(@NonNull LinearLayout rootView, @NonNull BeamAnimateImageView rayAnimation) {
    this.rootView = rootView;
    this.rayAnimation = rayAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; the explicit addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dev_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of dev_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DevFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // This is the sole lookup, so any missing-view message from this method names rayAnimation.
      id = R.id.rayAnimation;
      BeamAnimateImageView rayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rayAnimation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DevFragmentBinding((LinearLayout) rootView, rayAnimation);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
