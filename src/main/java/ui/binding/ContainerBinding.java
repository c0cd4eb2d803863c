/*
 * Pairs a LinearLayout root with the ChartAndBalanceBinding of a layout included inside it; both
 * are fixed by the constructor, and getRoot() returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChartAndBalanceBinding included;

  public ContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ChartAndBalanceBinding included) {
    this.rootView = rootView;
    this.included = included;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
