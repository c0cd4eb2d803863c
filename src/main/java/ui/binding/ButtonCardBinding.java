/*
 * Holds typed references to a card's views: a FrameLayout root, an icon, a Material button and
 * four text views. Callers reach those views through the fields without looking them up again. The
 * object is built only through its constructor, which stores each view as given, and getRoot
 * returns the FrameLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView detailText;

  /**
   * The last four parameters are all TextView, so swapping two of them still compiles but silently
   * puts views in the wrong fields.
   */
  public ButtonCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull MaterialButton actionButton, @NonNull TextView captionText,
      @NonNull TextView valueText, @NonNull TextView hintText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
