/*
 * Binds the promo_item layout. bind finds three required views and throws on the first one absent;
 * the constructor then looks up three more that may be missing. Both inflate paths end in bind.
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

/**
 * Views of promo_item.xml. The views after the constructor's are looked up from the root.
 */
public final class PromoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  /**
   * Not marked non-null: the constructor fills ivIcon, ivBadge and tvTimer by lookups that yield
   * null for an absent id, so each needs a null check.
   */
  public final ImageView ivIcon;

  public final ImageView ivBadge;

  public final TextView tvTimer;

  public PromoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    // These lookups run on every construction, including direct calls, and search beneath
    // rootView. An absent id leaves the field null rather than throwing.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.ivBadge = ViewBindings.findChildViewById(rootView, R.id.ivBadge);
    this.tvTimer = ViewBindings.findChildViewById(rootView, R.id.tvTimer);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of promo_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static PromoItemBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // Field names differ from the ids: ivReward is stored as imageView and ivEmoji as
      // imageView2, so search by id when tracing a view back to the layout.
      id = R.id.ivReward;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another class throws ClassCastException.
      return new PromoItemBinding((FrameLayout) rootView, imageView, imageView2, textView);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
