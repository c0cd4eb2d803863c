package app.selvovo.com.databinding;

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
 * Views of trader_deal_copy_fragment.xml that the code reads.
 */
public final class TraderDealCopyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vCardInfo;

  private TraderDealCopyFragmentBinding(@NonNull LinearLayout rootView, @NonNull View vCardInfo) {
    this.rootView = rootView;
    this.vCardInfo = vCardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderDealCopyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderDealCopyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trader_deal_copy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trader_deal_copy_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TraderDealCopyFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.vCardInfo;
      View vCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCardInfo == null) {
        break missingId;
      }

      return new TraderDealCopyFragmentBinding((LinearLayout) rootView, vCardInfo);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
