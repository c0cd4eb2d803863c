package ui.binding;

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
 * Views of marketplace_confirm_purchase_dialog.xml that the code reads.
 */
public final class MarketplaceConfirmPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton cancelButton;

  private MarketplaceConfirmPurchaseDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton okButton, @NonNull TextView congratsText, @NonNull TextView bonusText, @NonNull MaterialButton closeButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.congratsText = congratsText;
    this.bonusText = bonusText;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceConfirmPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceConfirmPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_confirm_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of marketplace_confirm_purchase_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MarketplaceConfirmPurchaseDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.congratsText;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = R.id.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new MarketplaceConfirmPurchaseDialogBinding((LinearLayout) rootView, okButton, congratsText, bonusText, closeButton, cancelButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
