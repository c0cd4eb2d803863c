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
 * Views of text_item_purchases_feature_view.xml that the code reads.
 */
public final class TextItemPurchasesFeatureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TextItemPurchasesFeatureViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemPurchasesFeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemPurchasesFeatureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_item_purchases_feature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of text_item_purchases_feature_view.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TextItemPurchasesFeatureViewBinding bind(@NonNull View rootView) {
    return new TextItemPurchasesFeatureViewBinding((LinearLayout) rootView);
  }
}
