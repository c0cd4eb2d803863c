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
 * Views of promo_offer_dialog.xml that the code reads.
 */
public final class PromoOfferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View closeRight;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView greatOfferText;

  @NonNull
  public final TextView currentCost;

  private PromoOfferDialogBinding(@NonNull LinearLayout rootView, @NonNull View closeRight, @NonNull MaterialButton closeButton, @NonNull TextView greatOfferText, @NonNull TextView currentCost) {
    this.rootView = rootView;
    this.closeRight = closeRight;
    this.closeButton = closeButton;
    this.greatOfferText = greatOfferText;
    this.currentCost = currentCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoOfferDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of promo_offer_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PromoOfferDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.closeRight;
      View closeRight = ViewBindings.findChildViewById(rootView, id);
      if (closeRight == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.greatOfferText;
      TextView greatOfferText = ViewBindings.findChildViewById(rootView, id);
      if (greatOfferText == null) {
        break missingId;
      }

      id = R.id.currentCost;
      TextView currentCost = ViewBindings.findChildViewById(rootView, id);
      if (currentCost == null) {
        break missingId;
      }

      return new PromoOfferDialogBinding((LinearLayout) rootView, closeRight, closeButton, greatOfferText, currentCost);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
