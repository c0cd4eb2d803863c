/*
 * Binds achievement_dialog.xml's three text views, title, description and reward, under a
 * LinearLayout root; inflate creates the views and bind resolves them in that order, so a layout
 * missing more than one reports only the first.
 */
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

/**
 * Views of achievement_dialog.xml that the code reads.
 */
public final class AchievementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView rewardView;

  private AchievementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull TextView rewardView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; the parent, if any, only supplies
    // layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.achievement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of achievement_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static AchievementDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the throw after the block names whichever view ended the
    // search.
    int id = 0;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        // Breaking out of the labelled block skips the constructor and lands on the throw.
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      TextView rewardView = ViewBindings.findChildViewById(rootView, id);
      // Example: title and description found, reward absent, so id is R.id.rewardView when the
      // message is built.
      if (rewardView == null) {
        break missingId;
      }

      return new AchievementDialogBinding((LinearLayout) rootView, titleView, descriptionView, rewardView);
    }
    // The message names the resource, for example ending in id/rewardView, rather than its bare
    // int.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
