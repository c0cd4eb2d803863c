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
 * Views of prolong_deal_dialog.xml that the code reads.
 */
public final class ProlongDealDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final MaterialButton buyButton;

  private ProlongDealDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton okButton, @NonNull MaterialButton closeButton, @NonNull TextView benefitText, @NonNull TextView skipText, @NonNull MaterialButton buyButton) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.closeButton = closeButton;
    this.benefitText = benefitText;
    this.skipText = skipText;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProlongDealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProlongDealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prolong_deal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of prolong_deal_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ProlongDealDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.benefitText;
      TextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      return new ProlongDealDialogBinding((LinearLayout) rootView, okButton, closeButton, benefitText, skipText, buyButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
