/*
 * Holds two ShimmerFrameLayout references, a root and a shimmer layout, together with a kind
 * number. getRoot returns the root for every kind.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPairBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /** Kind 0, as the daily bonuses' binder builds its placeholder pair. */
  public ShimmerPairBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout) {
    this(rootView, shimmerLayout, 0);
  }

  /**
   * Stores the arguments as given, kind first. Nothing here checks that shimmerLayout sits inside
   * rootView, and kind has no effect on getRoot.
   */
  public ShimmerPairBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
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
