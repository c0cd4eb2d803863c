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
import com.google.android.material.button.MaterialButton;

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

  @NonNull
  public final TextView timeMinutes;

  @NonNull
  public final TextView timeSeconds;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final View clickArea;

  @NonNull
  public final TextView place1;

  @NonNull
  public final TextView place2;

  @NonNull
  public final TextView place3;

  @NonNull
  public final TextView tvAd;

  private TournamentPreviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrizes, @NonNull LinearLayout llShimmer, @NonNull TextView timeMinutes, @NonNull TextView timeSeconds, @NonNull MaterialButton btnEnter, @NonNull View clickArea, @NonNull TextView place1, @NonNull TextView place2, @NonNull TextView place3, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.llPrizes = llPrizes;
    this.llShimmer = llShimmer;
    this.timeMinutes = timeMinutes;
    this.timeSeconds = timeSeconds;
    this.btnEnter = btnEnter;
    this.clickArea = clickArea;
    this.place1 = place1;
    this.place2 = place2;
    this.place3 = place3;
    this.tvAd = tvAd;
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

      id = R.id.timeMinutes;
      TextView timeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timeMinutes == null) {
        break missingId;
      }

      id = R.id.timeSeconds;
      TextView timeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timeSeconds == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.place1;
      TextView place1 = ViewBindings.findChildViewById(rootView, id);
      if (place1 == null) {
        break missingId;
      }

      id = R.id.place2;
      TextView place2 = ViewBindings.findChildViewById(rootView, id);
      if (place2 == null) {
        break missingId;
      }

      id = R.id.place3;
      TextView place3 = ViewBindings.findChildViewById(rootView, id);
      if (place3 == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      return new TournamentPreviewFragmentBinding((LinearLayout) rootView, llPrizes, llShimmer, timeMinutes, timeSeconds, btnEnter, clickArea, place1, place2, place3, tvAd);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
