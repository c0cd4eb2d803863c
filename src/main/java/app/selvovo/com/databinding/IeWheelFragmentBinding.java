/*
 * Gives the wheel screen typed access to the title, the CompassView wheel and the spin button
 * inside ie_wheel_fragment.xml, whose root is a LinearLayout. inflate() creates the tree and
 * passes it to bind(). bind() looks the three views up in order and throws on the first one that
 * is missing.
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
import app.selvovo.com.presentation.dordevo.wheel.CompassView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of ie_wheel_fragment.xml that the map's wheel (IEWheelFragment) reads.
 */
public final class IeWheelFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CompassView vWheel;

  @NonNull
  public final MaterialButton btnSpin;

  private IeWheelFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull CompassView vWheel, @NonNull MaterialButton btnSpin) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vWheel = vWheel;
    this.btnSpin = btnSpin;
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
    // Inflating with attachToRoot false returns the layout's own root. Adding it to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.ie_wheel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_wheel_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static IeWheelFragmentBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so the exception can name the missing view.
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vWheel;
      CompassView vWheel = ViewBindings.findChildViewById(rootView, id);
      if (vWheel == null) {
        break missingId;
      }

      id = R.id.btnSpin;
      MaterialButton btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout, or the cast throws.
      return new IeWheelFragmentBinding((LinearLayout) rootView, tvTitle, vWheel, btnSpin);
    }
    // For example, with vWheel absent, tvTitle passes, id becomes R.id.vWheel, the break jumps
    // here and btnSpin is never looked up.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
