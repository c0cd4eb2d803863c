/*
 * Binds five child views and the FrameLayout root of one dialog layout. The field names here do
 * not always match the ids they are looked up by. inflate creates the layout and hands it to bind,
 * which looks the views up in a fixed order and throws on the first missing one. The public
 * constructor builds a binding from views already in hand, with no lookup.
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
 * Views of deals_multiply_success_dialog.xml.
 */
public final class DealsMultiplySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.btnClose, not from an id named after the field. The same holds for
   * descriptionText (tvDescription), profitText (tvReward), titleText (tvTitle) and getButton
   * (btnConfirm). A search by field name in the layout will not find them.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton getButton;

  /**
   * Stores the arguments unchanged; no lookup or null check happens here.
   */
  public DealsMultiplySuccessDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull TextView descriptionText, @NonNull TextView profitText, @NonNull TextView titleText, @NonNull MaterialButton getButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.descriptionText = descriptionText;
    this.profitText = profitText;
    this.titleText = titleText;
    this.getButton = getButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsMultiplySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsMultiplySuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the new root. Adding it afterwards requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deals_multiply_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_multiply_success_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsMultiplySuccessDialogBinding bind(@NonNull View rootView) {
    // id follows each lookup, so a missing view is reported by its own id. For example, if the
    // view with R.id.tvReward is missing, btnClose and tvDescription were found, and the message
    // names tvReward, not profitText.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new DealsMultiplySuccessDialogBinding((FrameLayout) rootView, backButton, descriptionText, profitText, titleText, getButton);
    }
    // Reached only through a break, naming the last id that was tried.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
