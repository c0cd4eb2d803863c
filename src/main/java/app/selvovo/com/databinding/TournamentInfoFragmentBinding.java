/*
 * Gives typed access to the list and ad banner of the inflated tournament_info_fragment layout.
 * Both inflate overloads end in bind, which looks up shimmerList and then infoAdsBanner under the
 * root. It stores both with the root cast to LinearLayout, so any other root type fails with
 * ClassCastException.
 */
package app.selvovo.com.databinding;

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

/**
 * Views of tournament_info_fragment.xml that the code reads.
 */
public final class TournamentInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shimmerList;

  @NonNull
  public final View infoAdsBanner;

  private TournamentInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView shimmerList, @NonNull View infoAdsBanner) {
    this.rootView = rootView;
    this.shimmerList = shimmerList;
    this.infoAdsBanner = infoAdsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate uses parent only to build the root's layout params. The
    // view is added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_info_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentInfoFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    // Each lookup first stores its id, and a null result breaks out with that id kept; a missing
    // infoAdsBanner leaves id = R.id.infoAdsBanner.
    missingId: {
      id = R.id.shimmerList;
      RecyclerView shimmerList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerList == null) {
        break missingId;
      }

      id = R.id.infoAdsBanner;
      View infoAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoAdsBanner == null) {
        break missingId;
      }

      return new TournamentInfoFragmentBinding((LinearLayout) rootView, shimmerList, infoAdsBanner);
    }
    // Reached only through a break; getResourceName turns the kept int id into its full resource
    // name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
