/*
 * Bundles the views of an input row: a FrameLayout root, an icon, an action button, the app's own
 * text field and loading indicator, and a title and subtitle. The constructor stores every
 * reference unchanged, and getRoot returns the FrameLayout as the ViewBinding root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.selvovo.com.presentation.view.AppEditText;
import app.selvovo.com.presentation.view.LoadingView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppEditText inputField;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share the TextView type, so passing them in the wrong order
   * compiles silently; every other parameter has a distinct type.
   */
  public EditTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull MaterialButton actionButton, @NonNull AppEditText inputField,
      @NonNull LoadingView loadingView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
