/*
 * Holds the LinearLayout root of fragment_daily_bonuses.xml and the one child it looks up, the
 * llTimer view. inflate creates the tree and calls bind. bind either finds that id and returns the
 * binding or throws.
 */
package ui.binding;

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
 * Views of fragment_daily_bonuses.xml that the code reads.
 */
public final class FragmentDailyBonusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView. The assignment in bind casts the found view, so a view of another type
   * under the llTimer id throws ClassCastException.
   */
  @NonNull
  public final TextView llTimer;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentDailyBonusesBinding(@NonNull LinearLayout rootView, @NonNull TextView llTimer) {
    this.rootView = rootView;
    this.llTimer = llTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the returned view is this layout's
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daily_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of fragment_daily_bonuses.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FragmentDailyBonusesBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.llTimer;
      TextView llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      return new FragmentDailyBonusesBinding((LinearLayout) rootView, llTimer);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
