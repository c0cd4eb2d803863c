/*
 * Pairs a LinearLayout row with its one label TextView and records an integer kind. getRoot
 * returns rootView for every kind value.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * kind is stored before the views, but it does not change which view getRoot returns.
   */
  public LabelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.labelText = labelText;
  }

  public final int kind;

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0: return rootView;
      case 1: return rootView;
      default: return rootView;
    }
  }
}
