/*
 * Binds a fragment_info_formacion layout whose LinearLayout root holds one view with id
 * setTranslate, kept as a plain View; inflate creates the tree and hands it to bind, which returns
 * the binding or throws when that view is absent.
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

/**
 * Views of fragment_info_formacion.xml that the code reads.
 */
public final class FragmentInfoFormacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind accepts any widget class under that id, and a caller that needs a
   * narrower type must cast it.
   */
  @NonNull
  public final View setTranslate;

  private FragmentInfoFormacionBinding(@NonNull LinearLayout rootView, @NonNull View setTranslate) {
    this.rootView = rootView;
    this.setTranslate = setTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoFormacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoFormacionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_formacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of fragment_info_formacion.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FragmentInfoFormacionBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.setTranslate;
      View setTranslate = ViewBindings.findChildViewById(rootView, id);
      if (setTranslate == null) {
        break missingId;
      }

      // Only the root is cast; if the layout's root is not a LinearLayout this throws
      // ClassCastException rather than the missing-view message.
      return new FragmentInfoFormacionBinding((LinearLayout) rootView, setTranslate);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
