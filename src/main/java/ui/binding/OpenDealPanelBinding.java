/*
 * Wraps the open_deal_panel layout, exposing its single EditText etAmount next to the LinearLayout
 * root. inflate produces the view tree, and bind checks that etAmount exists before the private
 * constructor stores it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of open_deal_panel.xml that the code reads.
 */
public final class OpenDealPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  /**
   * Private, so every instance comes from bind and etAmount is never null.
   */
  private OpenDealPanelBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount) {
    this.rootView = rootView;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDealPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDealPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the addView below attaches the root
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.open_deal_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of open_deal_panel.xml; a missing one fails with the name of its id. */
  @NonNull
  public static OpenDealPanelBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.etAmount;
      // If the view under R.id.etAmount is not an EditText, assigning the result throws
      // ClassCastException instead of reaching the missing-view path.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      return new OpenDealPanelBinding((LinearLayout) rootView, etAmount);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
