/*
 * Holds the LinearLayout root of one list screen layout along with its child views and two nested
 * bindings. inflate creates the layout, optionally adds it to a parent, and passes it to bind.
 * bind does no lookups of its own and returns what DealsOpenedBinder builds from the root. How
 * missing views are handled therefore depends on that binder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.deals4.DealsOpenedBinder;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of deals_opened_list_fragment.xml, in the shape its bind function
 * (app.deals4.DealsOpenedBinder) builds: the empty-list block and the shimmer as their own bindings.
 */
public final class DealsOpenedListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final MaterialButton btnGoTrade;

  @NonNull
  public final TextView btnProcessed;

  @NonNull
  public final TextView btnTornamentWeek;

  @NonNull
  public final TextView btnTrade;

  @NonNull
  public final NavItemBinding emptyListLayout;

  @NonNull
  public final HorizontalScrollView panelFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerPairBinding shimmerLayout;

  /**
   * Public and unchecked: it stores each argument, including the two nested bindings, exactly as
   * given.
   */
  public DealsOpenedListFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull TextView btnAll, @NonNull MaterialButton btnGoTrade, @NonNull TextView btnProcessed, @NonNull TextView btnTornamentWeek, @NonNull TextView btnTrade, @NonNull NavItemBinding emptyListLayout, @NonNull HorizontalScrollView panelFilter, @NonNull RecyclerView rvList, @NonNull ShimmerPairBinding shimmerLayout) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnAll = btnAll;
    this.btnGoTrade = btnGoTrade;
    this.btnProcessed = btnProcessed;
    this.btnTornamentWeek = btnTornamentWeek;
    this.btnTrade = btnTrade;
    this.emptyListLayout = emptyListLayout;
    this.panelFilter = panelFilter;
    this.rvList = rvList;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsOpenedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsOpenedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so the returned view is the new root rather than parent. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.deals_opened_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsOpenedListFragmentBinding bind(@NonNull View rootView) {
    // Creates a new DealsOpenedBinder on each call. Any failure for a missing or mistyped view
    // comes from its invoke, not from this class.
    return new DealsOpenedBinder().invoke(rootView);
  }
}
