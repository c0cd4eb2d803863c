/*
 * Binds exp_rating: a LinearLayout root holding a rating layout and a shimmer view, both kept as
 * plain View. inflate creates the root and optionally attaches it, then bind searches its children
 * for ratingLayout and then shimmer. bind throws on the first of these that is absent.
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
 * Views of exp_rating.xml that the code reads.
 */
public final class ExpRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * With plain View types, bind never fails on a class mismatch for these ids, only on their
   * absence.
   */
  @NonNull
  public final View ratingLayout;

  @NonNull
  public final View shimmer;

  private ExpRatingBinding(@NonNull LinearLayout rootView, @NonNull View ratingLayout, @NonNull View shimmer) {
    this.rootView = rootView;
    this.ratingLayout = ratingLayout;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exp_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of exp_rating.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ExpRatingBinding bind(@NonNull View rootView) {
    // Set to 0 only for definite assignment; both breaks run after id is set.
    int id = 0;
    missingId: {
      id = R.id.ratingLayout;
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ExpRatingBinding((LinearLayout) rootView, ratingLayout, shimmer);
    }
    // If ratingLayout exists but shimmer does not, id is R.id.shimmer here and the message ends in
    // id/shimmer.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
