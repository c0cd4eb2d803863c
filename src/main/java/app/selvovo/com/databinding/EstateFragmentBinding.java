/*
 * Binds a LinearLayout root with a RecyclerView, three MaterialButtons (prev, next, share) and two
 * views typed only as View, lobbyAdsBanner and estateView. inflate builds the tree and hands it to
 * bind. bind resolves the six ids in order and throws with the name of the first one absent.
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
import com.google.android.material.button.MaterialButton;

/**
 * Views of estate_fragment.xml that the code reads.
 */
public final class EstateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind accepts any widget under this id; estateView is declared the same way.
   */
  @NonNull
  public final View lobbyAdsBanner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View estateView;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded.
   */
  private EstateFragmentBinding(@NonNull LinearLayout rootView, @NonNull View lobbyAdsBanner, @NonNull RecyclerView rvList, @NonNull MaterialButton btnPrev, @NonNull MaterialButton btnNext, @NonNull View estateView, @NonNull MaterialButton btnShare) {
    this.rootView = rootView;
    this.lobbyAdsBanner = lobbyAdsBanner;
    this.rvList = rvList;
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
    this.estateView = estateView;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.estate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of estate_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static EstateFragmentBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. If estateView is absent, lobbyAdsBanner through btnNext
    // resolve, id stays at R.id.estateView, and the message ends in id/estateView.
    int id = 0;
    missingId: {
      id = R.id.lobbyAdsBanner;
      View lobbyAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (lobbyAdsBanner == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      MaterialButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.estateView;
      View estateView = ViewBindings.findChildViewById(rootView, id);
      if (estateView == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new EstateFragmentBinding((LinearLayout) rootView, lobbyAdsBanner, rvList, btnPrev, btnNext, estateView, btnShare);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
