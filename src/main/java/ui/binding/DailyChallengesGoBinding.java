/*
 * Binds daily_challenges_go_dialog.xml to nine child views under a LinearLayout root. These are
 * title and description texts, close and replace controls, a go text, a replace-button label, and
 * a reward shown as text plus an image with a price. bind finds them in a fixed order and will not
 * build a binding with any of them missing. inflate only creates the tree and defers to bind.
 */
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

/**
 * Views of daily_challenges_go_dialog.xml that the code reads.
 */
public final class DailyChallengesGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  /**
   * close and replace are kept as plain View. Any view type under those ids passes bind, and only
   * View methods are available on them.
   */
  @NonNull
  public final View close;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView textReplaceButton;

  @NonNull
  public final View replace;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final TextView imageRewardPrice;

  /**
   * Private; bind is the only caller, and only after every argument has been found non-null.
   */
  private DailyChallengesGoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView desc, @NonNull View close, @NonNull TextView go, @NonNull TextView textReplaceButton, @NonNull View replace, @NonNull TextView reward, @NonNull ImageView imageReward, @NonNull TextView imageRewardPrice) {
    this.rootView = rootView;
    this.title = title;
    this.desc = desc;
    this.close = close;
    this.go = go;
    this.textReplaceButton = textReplaceButton;
    this.replace = replace;
    this.reward = reward;
    this.imageReward = imageReward;
    this.imageRewardPrice = imageRewardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChallengesGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChallengesGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the tree joins it only through the
    // addView below.
    View root = inflater.inflate(R.layout.daily_challenges_go_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_challenges_go_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyChallengesGoBinding bind(@NonNull View rootView) {
    int id = 0;
    // Reaching the return at the end of this block means all nine views were found. Any break
    // skips it. For example, with title, desc and close present but go absent, the throw names go.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.textReplaceButton;
      TextView textReplaceButton = ViewBindings.findChildViewById(rootView, id);
      if (textReplaceButton == null) {
        break missingId;
      }

      id = R.id.replace;
      View replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.imageReward;
      ImageView imageReward = ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      id = R.id.imageRewardPrice;
      TextView imageRewardPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageRewardPrice == null) {
        break missingId;
      }

      // This cast to LinearLayout is unchecked; a root of another type fails here with
      // ClassCastException.
      return new DailyChallengesGoBinding((LinearLayout) rootView, title, desc, close, go, textReplaceButton, replace, reward, imageReward, imageRewardPrice);
    }
    // The name comes from the root view's own resources, so the message shows the id as the app
    // defines it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
