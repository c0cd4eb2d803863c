/*
 * Holds the chest view of the chest layout next to its LinearLayout root. inflate produces the
 * layout, and bind finds the single child by id, failing when it is absent.
 */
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
 * Views of chest.xml that the code reads.
 */
public final class ChestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the holder requires no particular widget class; any view with this id
   * passes.
   */
  @NonNull
  public final View chestView;

  private ChestBinding(@NonNull LinearLayout rootView, @NonNull View chestView) {
    this.rootView = rootView;
    this.chestView = chestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of chest.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ChestBinding bind(@NonNull View rootView) {
    // Holds R.id.chestView by the time a break can happen, so the message always names that id.
    int id = 0;
    missingId: {
      id = R.id.chestView;
      View chestView = ViewBindings.findChildViewById(rootView, id);
      if (chestView == null) {
        break missingId;
      }

      return new ChestBinding((LinearLayout) rootView, chestView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
