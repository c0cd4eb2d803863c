package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

  private TraderDealCopyInfoDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderDealCopyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderDealCopyInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trader_deal_copy_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trader_deal_copy_info_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopyInfoDialogBinding bind(@NonNull View rootView) {
    return new TraderDealCopyInfoDialogBinding((LinearLayout) rootView);
  }
}
