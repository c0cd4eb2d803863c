/*
 * Wraps a root ViewGroup together with an arbitrary payload object and a kind number. getRoot
 * casts the root to LinearLayout for kind 0 and to FrameLayout for any other kind, throwing
 * ClassCastException if the root does not match.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class PayloadHolderBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final Object payload;

  public PayloadHolderBinding(@NonNull ViewGroup rootView, int kind, @NonNull Object payload) {
    this.kind = kind;
    this.rootView = rootView;
    this.payload = payload;
  }

  public final int kind;

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0: return (LinearLayout) rootView;
      case 1: return (FrameLayout) rootView;
      default: return (FrameLayout) rootView;
    }
  }
}
