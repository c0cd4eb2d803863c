/*
 * Binds a layout with a FrameLayout root: bind looks up an ImageView, a TextView and a
 * LevelProgressBarView in that order and wraps them, throwing NullPointerException with the
 * resource name of the first id it cannot find.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.selvovo.com.R;
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView;

import androidx.viewbinding.ViewBinding;

public final class PrizeLevelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The cast in bind throws ClassCastException if the view found under this id is not a
   * LevelProgressBarView.
   */
  @NonNull
  public final LevelProgressBarView vLevel;

  public PrizeLevelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPrize,
      @NonNull TextView tvTitle, @NonNull LevelProgressBarView vLevel) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.tvTitle = tvTitle;
    this.vLevel = vLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPrize;
      ImageView ivPrize = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLevel;
      LevelProgressBarView vLevel = (LevelProgressBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vLevel == null) {
        break missingId;
      }

      // All three views are found before the root is cast, so a root that is not a FrameLayout
      // shows up as ClassCastException only after every lookup has passed.
      return new PrizeLevelBinding((FrameLayout) rootView, ivPrize, tvTitle, vLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
