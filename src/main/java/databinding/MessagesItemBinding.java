/*
 * Binds messages_item.xml, a LinearLayout row with two ImageViews, ivIcon and ivRead, and two
 * TextViews, tvDate and tvText. bind resolves the four ids in that order and throws, naming the
 * first one that is absent; inflate produces the row and then binds it. The constructor is public
 * and takes the views as given, without lookups.
 */
package databinding;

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

/**
 * Views of messages_item.xml.
 */
public final class MessagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvText;

  public MessagesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivRead, @NonNull TextView tvDate, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRead = ivRead;
    this.tvDate = tvDate;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with a parent and attachToParent false, the row gets the parent's layout params but
    // is not added. With true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of messages_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static MessagesItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so its value at the throw is the id that failed.
    int id = 0;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      // Lookup order sets the reported id: if both tvDate and tvText are missing, the message
      // names tvDate.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; all four views are non-null here.
      return new MessagesItemBinding((LinearLayout) rootView, ivIcon, ivRead, tvDate, tvText);
    }
    // For example, when ivIcon is found but ivRead is not, id is R.id.ivRead and the message names
    // that resource.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
