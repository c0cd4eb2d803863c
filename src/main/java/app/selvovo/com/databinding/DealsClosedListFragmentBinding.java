/*
 * Binds a LinearLayout root with a RecyclerView, a shimmer placeholder, five MaterialButtons and
 * an included part wrapped by NavItemBinding. inflate builds the tree and hands it to bind. bind
 * resolves the ids in declaration order and throws with the resource name of the first missing
 * one. The included part is first found as a plain View and only then converted through
 * NavItemBinding.bindStartTrade.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import ui.binding.NavItemBinding;

/**
 * Views of deals_closed_list_fragment.xml that the code reads.
 */
public final class DealsClosedListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout shimmerList;

  @NonNull
  public final MaterialButton btnTornamentWeek;

  @NonNull
  public final MaterialButton btnTrade;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnProcessed;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Built by NavItemBinding.bindStartTrade from the view under emptyListLayout.
   */
  @NonNull
  public final NavItemBinding emptyListLayout;

  /**
   * Private, so bind is the only source of instances, and it calls this only once all eight parts
   * are resolved.
   */
  private DealsClosedListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout shimmerList, @NonNull MaterialButton btnTornamentWeek, @NonNull MaterialButton btnTrade, @NonNull MaterialButton btnAll, @NonNull MaterialButton btnProcessed, @NonNull MaterialButton btnCancel, @NonNull NavItemBinding emptyListLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.shimmerList = shimmerList;
    this.btnTornamentWeek = btnTornamentWeek;
    this.btnTrade = btnTrade;
    this.btnAll = btnAll;
    this.btnProcessed = btnProcessed;
    this.btnCancel = btnCancel;
    this.emptyListLayout = emptyListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsClosedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsClosedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. Attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deals_closed_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_closed_list_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsClosedListFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order. If btnAll is absent, rvList through btnTrade pass and id stays
    // at R.id.btnAll, so the exception message ends in id/btnAll.
    int id = 0;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmerList;
      ShimmerFrameLayout shimmerList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerList == null) {
        break missingId;
      }

      id = R.id.btnTornamentWeek;
      MaterialButton btnTornamentWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnTornamentWeek == null) {
        break missingId;
      }

      id = R.id.btnTrade;
      MaterialButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnProcessed;
      MaterialButton btnProcessed = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessed == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      View emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }
      // Reached only once emptyListView is non-null. An exception from bindStartTrade escapes
      // directly instead of producing the missing-id message below.
      NavItemBinding emptyListLayout = NavItemBinding.bindStartTrade(emptyListView);

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new DealsClosedListFragmentBinding((LinearLayout) rootView, rvList, shimmerList, btnTornamentWeek, btnTrade, btnAll, btnProcessed, btnCancel, emptyListLayout);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
