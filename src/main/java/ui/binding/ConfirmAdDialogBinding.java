/*
 * Binds confirm_ad_dialog, a FrameLayout root, to three images, a confirm button and two text
 * views, whose field names differ from their ids. bind looks up six ids in order and throws,
 * naming the first one absent. Otherwise it casts the root and builds the binding; the inflate
 * overloads both end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of confirm_ad_dialog.xml.
 */
public final class ConfirmAdDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final MaterialButton materialbutton;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview2;

  /**
   * Field-to-id mapping: materialbutton is btnConfirm, imageview2 is ivImageHello, imageview3 is
   * ivImageMoney, textview is tvDescription and textview2 is tvTitle; only imageview matches its
   * id.
   */
  public ConfirmAdDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageview, @NonNull MaterialButton materialbutton, @NonNull ImageView imageview2, @NonNull ImageView imageview3, @NonNull TextView textview, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.materialbutton = materialbutton;
    this.imageview2 = imageview2;
    this.imageview3 = imageview3;
    this.textview = textview;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below and dereferences parent.
    View root = inflater.inflate(R.layout.confirm_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of confirm_ad_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ConfirmAdDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so an error message names the layout id, not the field;
    // e.g. a missing ivImageMoney is reported as id/ivImageMoney although the field is imageview3.
    int id = 0;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton materialbutton = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton == null) {
        break missingId;
      }

      // Two ImageViews are checked back to back, so when both ivImageHello and ivImageMoney are
      // absent only ivImageHello is reported.
      id = R.id.ivImageHello;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.ivImageMoney;
      ImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      return new ConfirmAdDialogBinding((FrameLayout) rootView, imageview, materialbutton, imageview2, imageview3, textview, textview2);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
