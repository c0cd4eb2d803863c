package ui.binding;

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
 * Views of re_bought_dialog.xml that the code reads.
 */
public final class ReBoughtDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bannerTop;

  private ReBoughtDialogBinding(@NonNull LinearLayout rootView, @NonNull View bannerTop) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReBoughtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReBoughtDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_bought_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of re_bought_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ReBoughtDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.bannerTop;
      View bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      return new ReBoughtDialogBinding((LinearLayout) rootView, bannerTop);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
