/*
 * Binds daily_challenges.xml, exposing a header view, a RecyclerView and a footer MaterialButton
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * three ids in order and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of daily_challenges.xml that the code reads.
 */
public final class DailyChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton footerButton;

  private DailyChallengesBinding(@NonNull LinearLayout rootView, @NonNull View header, @NonNull RecyclerView recycler, @NonNull MaterialButton footerButton) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from it. The
    // add below happens only when asked for and requires a non-null parent.
    View root = inflater.inflate(R.layout.daily_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_challenges.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyChallengesBinding bind(@NonNull View rootView) {
    int id = 0;
    // Each break leaves id holding the id just tried, so the exception names the missing view.
    // Here header is checked first and footerButton last.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic lookup casts at this assignment. A view under this id that is not a
      // RecyclerView fails with ClassCastException, not with the missing-view message.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.footerButton;
      MaterialButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // This runs only when all three lookups succeeded; the root itself is cast to LinearLayout
      // unchecked.
      return new DailyChallengesBinding((LinearLayout) rootView, header, recycler, footerButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
