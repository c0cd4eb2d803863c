/*
 * Binds the block_ads_purchases_feature layout, whose root is a single TextView; no child view is
 * looked up. inflate creates it unattached, optionally adds it to a parent, and bind wraps the
 * cast root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of block_ads_purchases_feature.xml that the code reads.
 */
public final class TextItemPurchasesFeatureViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private; bind is the only caller.
   */
  private TextItemPurchasesFeatureViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemPurchasesFeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemPurchasesFeatureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.block_ads_purchases_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of block_ads_purchases_feature.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TextItemPurchasesFeatureViewBinding bind(@NonNull View rootView) {
    // Nothing is searched by id, so no missing-view error arises here; a root that is not a
    // TextView throws ClassCastException.
    return new TextItemPurchasesFeatureViewBinding((TextView) rootView);
  }
}
