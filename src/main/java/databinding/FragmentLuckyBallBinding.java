/*
 * Wraps the fragment_lucky_ball layout and resolves its single boardBaskets child, which bind
 * looks up below the root. A binding exists only when that child is found; otherwise bind throws
 * with the child's resource name.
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
 * Views of fragment_lucky_ball.xml that the code reads.
 */
public final class FragmentLuckyBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View boardBaskets;

  private FragmentLuckyBallBinding(@NonNull LinearLayout rootView, @NonNull View boardBaskets) {
    this.rootView = rootView;
    this.boardBaskets = boardBaskets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lucky_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of fragment_lucky_ball.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FragmentLuckyBallBinding bind(@NonNull View rootView) {
    // Set before the lookup so the throw below can name the id that failed.
    int id = 0;
    missingId: {
      id = R.id.boardBaskets;
      View boardBaskets = ViewBindings.findChildViewById(rootView, id);
      if (boardBaskets == null) {
        break missingId;
      }

      return new FragmentLuckyBallBinding((LinearLayout) rootView, boardBaskets);
    }
    // Runs only after the break, when no view with the boardBaskets id sits below the root.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
