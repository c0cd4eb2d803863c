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
import com.google.android.material.button.MaterialButton;

/**
 * Views of ie_wheel_fragment.xml that the code reads.
 */
public final class IeWheelFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vWheel;

  @NonNull
  public final View getBindingColor;

  @NonNull
  public final MaterialButton btnStop;

  private IeWheelFragmentBinding(@NonNull LinearLayout rootView, @NonNull View vWheel, @NonNull View getBindingColor, @NonNull MaterialButton btnStop) {
    this.rootView = rootView;
    this.vWheel = vWheel;
    this.getBindingColor = getBindingColor;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IeWheelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeWheelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ie_wheel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_wheel_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeWheelFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.vWheel;
      View vWheel = ViewBindings.findChildViewById(rootView, id);
      if (vWheel == null) {
        break missingId;
      }

      id = R.id.getBindingColor;
      View getBindingColor = ViewBindings.findChildViewById(rootView, id);
      if (getBindingColor == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      return new IeWheelFragmentBinding((LinearLayout) rootView, vWheel, getBindingColor, btnStop);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
