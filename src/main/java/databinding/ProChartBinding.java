/*
 * Binds pro_chart.xml, a LinearLayout root with ten looked-up views: several panels and forms
 * typed as plain View, an androidx Toolbar, a btnPremium MaterialButton and an llCharts
 * LinearLayout. bind tries them in declaration order and stops at the first missing id; only a
 * full set reaches the private constructor. Both inflate overloads inflate the layout and delegate
 * to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of pro_chart.xml that the code reads.
 */
public final class ProChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final View sharePanel;

  @NonNull
  public final View dealSettings;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar with
   * this id would fail the typed lookup in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dealPanel;

  @NonNull
  public final View settingsPanel;

  @NonNull
  public final View dealForm;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final View vDealParams;

  /**
   * Typed as LinearLayout, so callers get ViewGroup methods such as addView without a cast.
   */
  @NonNull
  public final LinearLayout llCharts;

  private ProChartBinding(@NonNull LinearLayout rootView, @NonNull View vOverlay, @NonNull View sharePanel, @NonNull View dealSettings, @NonNull Toolbar toolbar, @NonNull View dealPanel, @NonNull View settingsPanel, @NonNull View dealForm, @NonNull MaterialButton btnPremium, @NonNull View vDealParams, @NonNull LinearLayout llCharts) {
    this.rootView = rootView;
    this.vOverlay = vOverlay;
    this.sharePanel = sharePanel;
    this.dealSettings = dealSettings;
    this.toolbar = toolbar;
    this.dealPanel = dealPanel;
    this.settingsPanel = settingsPanel;
    this.dealForm = dealForm;
    this.btnPremium = btnPremium;
    this.vDealParams = vDealParams;
    this.llCharts = llCharts;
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
    // The layout is inflated detached; attachToParent true adds it to parent afterwards and
    // requires parent to be non-null.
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
      // Lookup order sets which id is reported: with both vOverlay and llCharts absent, the
      // message names vOverlay.
      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.sharePanel;
      View sharePanel = ViewBindings.findChildViewById(rootView, id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.dealSettings;
      View dealSettings = ViewBindings.findChildViewById(rootView, id);
      if (dealSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast at assignment, so a view with this id of another type throws
      // ClassCastException rather than breaking to missingId.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.dealPanel;
      View dealPanel = ViewBindings.findChildViewById(rootView, id);
      if (dealPanel == null) {
        break missingId;
      }

      id = R.id.settingsPanel;
      View settingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPanel == null) {
        break missingId;
      }

      id = R.id.dealForm;
      View dealForm = ViewBindings.findChildViewById(rootView, id);
      if (dealForm == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      MaterialButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.vDealParams;
      View vDealParams = ViewBindings.findChildViewById(rootView, id);
      if (vDealParams == null) {
        break missingId;
      }

      id = R.id.llCharts;
      LinearLayout llCharts = ViewBindings.findChildViewById(rootView, id);
      if (llCharts == null) {
        break missingId;
      }

      // The eleven arguments must match the constructor's parameter order, and every one is
      // non-null at this point. The cast requires a LinearLayout root.
      return new ProChartBinding((LinearLayout) rootView, vOverlay, sharePanel, dealSettings, toolbar, dealPanel, settingsPanel, dealForm, btnPremium, vDealParams, llCharts);
    }
    // For example, with the first seven views found and btnPremium absent, id holds
    // R.id.btnPremium and the message names that resource.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
