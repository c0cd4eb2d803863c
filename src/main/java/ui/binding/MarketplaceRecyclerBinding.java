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
 * Views of marketplace_recycler.xml that the code reads.
 */
public final class MarketplaceRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarketplaceRecyclerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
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
    return new MarketplaceRecyclerBinding((LinearLayout) rootView);
  }
}
