/*
 * Gives typed access to the title, description, confirm button and close image of
 * trader_deal_copy_info_dialog. Either inflate overload produces the view tree, bind finds the
 * four views in field order, and the private constructor stores them. getRoot returns the
 * LinearLayout to display, and each instance refers to a single inflation only.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of trader_deal_copy_info_dialog.xml that the code reads.
 */
public final class TraderDealCopyInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnClose;

  /**
   * Private, leaving bind as the only way to build an instance.
   */
  private TraderDealCopyInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull Button btnConfirm, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderDealCopyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderDealCopyInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root; the optional add comes next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.trader_deal_copy_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trader_deal_copy_info_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopyInfoDialogBinding bind(@NonNull View rootView) {
    // Records the current lookup's id; 0 is never reported, since every break comes after an
    // assignment.
    int id = 0;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // All four views are non-null here; a root that is not a LinearLayout throws
      // ClassCastException.
      return new TraderDealCopyInfoDialogBinding((LinearLayout) rootView, tvTitle, tvDescription, btnConfirm, btnClose);
    }
    // Resolves the id through the root's resources, so the message gives the resource name rather
    // than a number.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
