/*
 * Binds deals_closed_dialog_fragment, whose LinearLayout root holds a title, a hint and a Material
 * close button. The inflate overloads create the root without attaching it, add it to the parent
 * only on request, then pass it to bind. bind looks the three views up in a fixed order inside a
 * labelled block and builds the binding only when all are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of deals_closed_dialog_fragment.xml that the code reads.
 */
public final class DealsClosedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView hintText;

  private DealsClosedDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull MaterialButton closeButton, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsClosedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsClosedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view only on request keeps the return value
    // the layout's own root. With attachToParent true, a null parent fails on addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.deals_closed_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_closed_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsClosedDialogFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new DealsClosedDialogFragmentBinding((LinearLayout) rootView, titleText, closeButton, hintText);
    }
    // Reached only through a break. For example, with titleText and closeButton found but hintText
    // absent, id still holds R.id.hintText and the message ends in id/hintText.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
