package databinding;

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
 * Views of exp_rating_host_fragment.xml that the code reads.
 */
public final class ExpRatingHostFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExpRatingHostFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpRatingHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpRatingHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exp_rating_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of exp_rating_host_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ExpRatingHostFragmentBinding bind(@NonNull View rootView) {
    return new ExpRatingHostFragmentBinding((LinearLayout) rootView);
  }
}
