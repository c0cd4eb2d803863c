package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of fragment_customization.xml that the code reads.
 */
public final class FragmentCustomizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View alphabetView;

  private FragmentCustomizationBinding(@NonNull LinearLayout rootView, @NonNull View alphabetView) {
    this.rootView = rootView;
    this.alphabetView = alphabetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of fragment_customization.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FragmentCustomizationBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.alphabetView;
      View alphabetView = ViewBindings.findChildViewById(rootView, id);
      if (alphabetView == null) {
        break missingId;
      }

      return new FragmentCustomizationBinding((LinearLayout) rootView, alphabetView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
