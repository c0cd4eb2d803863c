/*
 * Binds achievement_info_dialog.xml under a FrameLayout root and exposes its four views under
 * shorter field names than their ids; bind resolves btnClose, ivImage, tvDescription, tvTitle in
 * that order and stops at the first missing one.
 */
package databinding;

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
 * Views of achievement_info_dialog.xml, under the names AchievementInfoDialogFragment reads.
 */
public final class AchievementInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  /** btnClose. */
  public final ImageView button;

  @NonNull
  /** ivImage. */
  public final ImageView image;

  @NonNull
  /** tvDescription. */
  public final TextView description;

  @NonNull
  /** tvTitle. */
  public final TextView title;

  /**
   * Public, so callers can build a binding from views they already hold; arguments go in the id
   * order bind uses and land in button, image, description and title.
   */
  public AchievementInfoDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = btnClose;
    this.image = ivImage;
    this.description = tvDescription;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned and a non-null parent only shapes its
    // layout params; the attach below is the caller's choice.
    View root = inflater.inflate(R.layout.achievement_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of achievement_info_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AchievementInfoDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a break leaves it pointing at the missing one.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to FrameLayout, which throws ClassCastException
      // if the layout's root is another type.
      return new AchievementInfoDialogBinding((FrameLayout) rootView, btnClose, ivImage, tvDescription, tvTitle);
    }
    // Example: if ivImage is missing, id is R.id.ivImage here and the message ends in its resource
    // name.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
