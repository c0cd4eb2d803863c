/*
 * Wraps the purchase_product_dialog layout, whose root is a LinearLayout, and holds its one
 * ImageView, ivImage. inflate reads the layout, may add it to a parent, and calls bind. bind looks
 * up ivImage under the root and throws a NullPointerException naming the id if it is absent.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of purchase_product_dialog.xml that the code reads.
 */
public final class PurchaseProductDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so instances come only from bind, after the lookup has succeeded.
   */
  private PurchaseProductDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only lends LayoutParams; attaching happens
    // below, and bind sees the layout root.
    View root = inflater.inflate(R.layout.purchase_product_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of purchase_product_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PurchaseProductDialogBinding bind(@NonNull View rootView) {
    // The zero is overwritten before the only lookup, so the failure message always gets a real
    // id.
    int id = 0;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when ivImage was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PurchaseProductDialogBinding((LinearLayout) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
