/*
 * Binds R.layout.pro_chart, whose root must be a LinearLayout, and exposes a single child,
 * openDealPanel. The constructor is private, so every instance comes from bind and has passed its
 * id check.
 */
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
 * Views of pro_chart.xml that the code reads.
 */
public final class ProChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View openDealPanel;

  private ProChartBinding(@NonNull LinearLayout rootView, @NonNull View openDealPanel) {
    this.rootView = rootView;
    this.openDealPanel = openDealPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind casts the layout's own LinearLayout root. Calling this
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.pro_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of pro_chart.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ProChartBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.openDealPanel;
      View openDealPanel = ViewBindings.findChildViewById(rootView, id);
      if (openDealPanel == null) {
        break missingId;
      }

      return new ProChartBinding((LinearLayout) rootView, openDealPanel);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
