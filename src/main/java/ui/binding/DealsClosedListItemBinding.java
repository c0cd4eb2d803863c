package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of deals_closed_list_item.xml that the code reads.
 */
public final class DealsClosedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRollback;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView llSubTitle;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView ivSubTitle;

  private DealsClosedListItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRollback, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView title, @NonNull TextView llSubTitle, @NonNull TextView tvAds, @NonNull TextView tvSubTitle, @NonNull TextView ivSubTitle) {
    this.rootView = rootView;
    this.btnRollback = btnRollback;
    this.icon = icon;
    this.name = name;
    this.title = title;
    this.llSubTitle = llSubTitle;
    this.tvAds = tvAds;
    this.tvSubTitle = tvSubTitle;
    this.ivSubTitle = ivSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsClosedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsClosedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_closed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_closed_list_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsClosedListItemBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.btnRollback;
      MaterialButton btnRollback = ViewBindings.findChildViewById(rootView, id);
      if (btnRollback == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.llSubTitle;
      TextView llSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.ivSubTitle;
      TextView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      return new DealsClosedListItemBinding((LinearLayout) rootView, btnRollback, icon, name, title, llSubTitle, tvAds, tvSubTitle, ivSubTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
