/*
 * Wraps an inflated tree whose root is a FrameLayout. The private constructor looks up seven
 * children with findViewById and stores them. inflate is the only way to get an instance, because
 * the constructor is private and there is no bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tutorial_chart_params.xml, the trading tutorial's chart-settings page.
 */
public final class TutorialChartParamsBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ConstraintLayout content;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvText1;
  @NonNull public final TextView tvText2;
  @NonNull public final TextView tvStep;
  @NonNull public final MaterialButton btnClose;
  @NonNull public final MaterialButton btnNext;

  /**
   * findViewById searches rootView and its descendants, so every field refers to a view inside
   * this one tree.
   */
  private TutorialChartParamsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    content = rootView.findViewById(R.id.content);
    tvTitle = rootView.findViewById(R.id.tvTitle);
    tvText1 = rootView.findViewById(R.id.tvText1);
    tvText2 = rootView.findViewById(R.id.tvText2);
    tvStep = rootView.findViewById(R.id.tvStep);
    btnClose = rootView.findViewById(R.id.btnClose);
    btnNext = rootView.findViewById(R.id.btnNext);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialChartParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root is detached and its layout attributes are
    // not turned into layout params until something adds it.
    View root = inflater.inflate(R.layout.tutorial_chart_params, null, false);
    // The layout's root element must be a FrameLayout, or this cast throws ClassCastException
    // before any lookup runs.
    return new TutorialChartParamsBinding((FrameLayout) root);
  }
}
