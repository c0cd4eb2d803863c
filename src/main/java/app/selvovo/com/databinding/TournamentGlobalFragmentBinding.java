/*
 * Wraps an inflated tournament_global_fragment layout so callers reach its header through a typed
 * field. Both inflate overloads end in bind, which checks the header and tradingContainer ids,
 * wraps the header view in a TournamentGlobalHeaderBinding and casts the root to LinearLayout.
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
 * Views of tournament_global_fragment.xml that the code reads.
 */
public final class TournamentGlobalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TournamentGlobalHeaderBinding header;

  private TournamentGlobalFragmentBinding(@NonNull LinearLayout rootView, @NonNull TournamentGlobalHeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentGlobalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentGlobalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_global_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_global_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentGlobalFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    // id is set before each lookup, so a break out of this block leaves the failing id for the
    // message below.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // bind succeeds only if tradingContainer is present, though no field keeps it.
      id = R.id.tradingContainer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new TournamentGlobalFragmentBinding((LinearLayout) rootView, new TournamentGlobalHeaderBinding(header));
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
