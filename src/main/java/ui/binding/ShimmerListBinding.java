/*
 * Holds direct references to a list screen with a ConstraintLayout root: a RecyclerView, a shimmer
 * placeholder, a loading view, an action button, several text views and an overlay. There is no
 * bind factory here, so whoever creates it must supply every view already found and typed.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.selvovo.com.presentation.view.LoadingView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View overlay;

  public ShimmerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView emptyTitle,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText, @NonNull TextView footerText,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyTitle = emptyTitle;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
    this.overlay = overlay;
  }

  /**
   * Returns the ConstraintLayout root typed as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
