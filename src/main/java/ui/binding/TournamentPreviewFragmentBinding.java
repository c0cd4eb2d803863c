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
 * Views of tournament_preview_fragment.xml that the code reads.
 */
public final class TournamentPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrizes;

  @NonNull
  public final LinearLayout llShimmer;

  private TournamentPreviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrizes, @NonNull LinearLayout llShimmer) {
    this.rootView = rootView;
    this.llPrizes = llPrizes;
    this.llShimmer = llShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tournament_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_preview_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentPreviewFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.llPrizes;
      LinearLayout llPrizes = ViewBindings.findChildViewById(rootView, id);
      if (llPrizes == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      return new TournamentPreviewFragmentBinding((LinearLayout) rootView, llPrizes, llShimmer);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
