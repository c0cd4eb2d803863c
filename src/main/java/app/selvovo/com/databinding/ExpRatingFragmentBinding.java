/*
 * Wraps an inflated exp_rating_fragment view tree, whose root is a LinearLayout, in one object
 * with typed fields for the ids it looks up, including a nested PlayerCardBinding for
 * ratingLayout. Both inflate overloads end in bind, and bind finds every id before it casts
 * anything or builds the object.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import ui.binding.PlayerCardBinding;

/**
 * Views of exp_rating_fragment.xml that the code reads.
 */
public final class ExpRatingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final RecyclerView recycler;
  /**
   * Holds what PlayerCardBinding.bind returns for the view with id ratingLayout, not that view
   * itself.
   */
  @NonNull public final PlayerCardBinding ratingLayout;
  @NonNull public final ShimmerFrameLayout shimmer;
  @NonNull public final View errorView;
  @NonNull public final TextView errorTitle;
  @NonNull public final TextView errorDesc;
  @NonNull public final TextView retryButton;

  private ExpRatingFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull PlayerCardBinding ratingLayout, @NonNull ShimmerFrameLayout shimmer, @NonNull View errorView,
      @NonNull TextView errorTitle, @NonNull TextView errorDesc, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.ratingLayout = ratingLayout;
    this.shimmer = shimmer;
    this.errorView = errorView;
    this.errorTitle = errorTitle;
    this.errorDesc = errorDesc;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpRatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exp_rating_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of exp_rating_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ExpRatingFragmentBinding bind(@NonNull View rootView) {
    // The ids are checked in this order and views[i] lines up with ids[i]; the constructor call
    // below reads those indexes, so adding or moving an id means changing both places.
    int[] ids = {R.id.recycler, R.id.ratingLayout, R.id.shimmer, R.id.errorView, R.id.errorTitle, R.id.errorDesc, R.id.retryButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Only the first missing id is reported: if shimmer and errorView are both absent, the
        // loop stops at i = 2 and the message names shimmer.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Casts run only after every lookup has succeeded, so a view of the wrong class, or a root
    // that is not a LinearLayout, fails here with ClassCastException rather than with the
    // missing-view message.
    return new ExpRatingFragmentBinding((LinearLayout) rootView, (RecyclerView) views[0], PlayerCardBinding.bind(views[1]),
        (ShimmerFrameLayout) views[2], views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
  }
}
