/*
 * Gives typed access to the bottom navigation strip, its five FrameLayout buttons and the gold cup
 * image in the host_tournament_fragment layout. Either inflate overload builds the tree and passes
 * its root to bind. bind finds each view by id in declaration order and builds the binding only
 * when all seven are present. The first missing id ends the search with a NullPointerException
 * naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of host_tournament_fragment.xml.
 */
public final class HostTournamentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDeals;

  @NonNull
  public final FrameLayout btnInfo;

  @NonNull
  public final FrameLayout btnTop;

  @NonNull
  public final FrameLayout btnTrading;

  @NonNull
  public final ImageView ivGoldCup;

  /**
   * The constructor is public, so code outside bind can build an instance directly; the non-null
   * markings then hold only if that caller supplies real views.
   */
  public HostTournamentFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomNav, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnDeals, @NonNull FrameLayout btnInfo, @NonNull FrameLayout btnTop, @NonNull FrameLayout btnTrading, @NonNull ImageView ivGoldCup) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnBack = btnBack;
    this.btnDeals = btnDeals;
    this.btnInfo = btnInfo;
    this.btnTop = btnTop;
    this.btnTrading = btnTrading;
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
    // Inflating against parent without attaching gives the root layout params from parent and
    // leaves attachment to the next step. That step calls parent.addView, so it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.host_tournament_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of host_tournament_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HostTournamentFragmentBinding bind(@NonNull View rootView) {
    // Lookups run bottomNav, btnBack, btnDeals, btnInfo, btnTop, btnTrading, ivGoldCup, and id is
    // overwritten before each one. If btnBack and btnTop were both missing, the break happens at
    // btnBack and only that id is reported.
    int id = 0;
    missingId: {
      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeals;
      FrameLayout btnDeals = ViewBindings.findChildViewById(rootView, id);
      if (btnDeals == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      FrameLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnTop;
      FrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnTrading;
      FrameLayout btnTrading = ViewBindings.findChildViewById(rootView, id);
      if (btnTrading == null) {
        break missingId;
      }

      id = R.id.ivGoldCup;
      ImageView ivGoldCup = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldCup == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new HostTournamentFragmentBinding((LinearLayout) rootView, bottomNav, btnBack, btnDeals, btnInfo, btnTop, btnTrading, ivGoldCup);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
