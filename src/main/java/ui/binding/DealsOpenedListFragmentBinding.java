package ui.binding;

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
 * Views of deals_opened_list_fragment.xml that the code reads.
 */
public final class DealsOpenedListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shimmerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnGoTrade;

  @NonNull
  public final MaterialButton btnTrade;

  @NonNull
  public final MaterialButton btnTornamentWeek;

  @NonNull
  public final MaterialButton btnProcessed;

  @NonNull
  public final View emptyListLayout;

  private DealsOpenedListFragmentBinding(@NonNull LinearLayout rootView, @NonNull View shimmerLayout, @NonNull RecyclerView rvList, @NonNull MaterialButton btnAll, @NonNull MaterialButton btnGoTrade, @NonNull MaterialButton btnTrade, @NonNull MaterialButton btnTornamentWeek, @NonNull MaterialButton btnProcessed, @NonNull View emptyListLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.rvList = rvList;
    this.btnAll = btnAll;
    this.btnGoTrade = btnGoTrade;
    this.btnTrade = btnTrade;
    this.btnTornamentWeek = btnTornamentWeek;
    this.btnProcessed = btnProcessed;
    this.emptyListLayout = emptyListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsOpenedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsOpenedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_opened_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_opened_list_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsOpenedListFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnGoTrade;
      MaterialButton btnGoTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTrade == null) {
        break missingId;
      }

      id = R.id.btnTrade;
      MaterialButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = R.id.btnTornamentWeek;
      MaterialButton btnTornamentWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnTornamentWeek == null) {
        break missingId;
      }

      id = R.id.btnProcessed;
      MaterialButton btnProcessed = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessed == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      return new DealsOpenedListFragmentBinding((LinearLayout) rootView, shimmerLayout, rvList, btnAll, btnGoTrade, btnTrade, btnTornamentWeek, btnProcessed, emptyListLayout);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
