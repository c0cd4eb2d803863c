/*
 * Binds marketplace_recycler.xml, exposing a RecyclerView as rvList and a TextView as titleText
 * under the root LinearLayout. inflate passes the inflated root to bind. bind finds both views and
 * hands them to the public constructor in a fixed order; the constructor itself looks nothing up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of marketplace_recycler.xml.
 */
public final class MarketplaceRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the ids, field names do not: recyclerView becomes rvList and textView
   * becomes titleText. The two arguments differ in type, so swapping them is a compile error.
   */
  public MarketplaceRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rvList = recyclerView;
    this.titleText = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of marketplace_recycler.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketplaceRecyclerBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // titleText is filled from the id textView, not from an id named titleText, so this lookup
      // must use textView for as long as the layout uses that id.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MarketplaceRecyclerBinding((LinearLayout) rootView, recyclerView, textView);
    }
    // Example: a layout that has rvList but no textView gets through the first check and throws
    // here, naming textView.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
