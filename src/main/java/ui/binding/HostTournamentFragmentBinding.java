package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of host_tournament_fragment.xml that the code reads.
 */
public final class HostTournamentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTrading;

  @NonNull
  public final MaterialButton btnDeals;

  @NonNull
  public final MaterialButton btnTop;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final View bottomNav;

  @NonNull
  public final ImageView ivGoldCup;

  private HostTournamentFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTrading, @NonNull MaterialButton btnDeals, @NonNull MaterialButton btnTop, @NonNull MaterialButton btnInfo, @NonNull View bottomNav, @NonNull ImageView ivGoldCup) {
    this.rootView = rootView;
    this.btnTrading = btnTrading;
    this.btnDeals = btnDeals;
    this.btnTop = btnTop;
    this.btnInfo = btnInfo;
    this.bottomNav = bottomNav;
    this.ivGoldCup = ivGoldCup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.host_tournament_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of host_tournament_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HostTournamentFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnTrading;
      MaterialButton btnTrading = ViewBindings.findChildViewById(rootView, id);
      if (btnTrading == null) {
        break missingId;
      }

      id = R.id.btnDeals;
      MaterialButton btnDeals = ViewBindings.findChildViewById(rootView, id);
      if (btnDeals == null) {
        break missingId;
      }

      id = R.id.btnTop;
      MaterialButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.ivGoldCup;
      ImageView ivGoldCup = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldCup == null) {
        break missingId;
      }

      return new HostTournamentFragmentBinding((LinearLayout) rootView, btnTrading, btnDeals, btnTop, btnInfo, bottomNav, ivGoldCup);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
