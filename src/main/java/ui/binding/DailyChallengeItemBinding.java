/*
 * Binds daily_challenge_item.xml. bind looks up four child views under the given root in the order
 * tvCooldown, preparingText, container, claimButton, and builds the binding only when all four are
 * found. The inflate overloads create the tree from the layout and hand its root to bind, so every
 * instance passes through the same checks.
 */
package ui.binding;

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
 * Views of daily_challenge_item.xml that the code reads.
 */
public final class DailyChallengeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCooldown;

  @NonNull
  public final TextView preparingText;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final MaterialButton claimButton;

  /**
   * Private; instances come only from bind, which has found each argument non-null.
   */
  private DailyChallengeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCooldown, @NonNull TextView preparingText, @NonNull View container, @NonNull MaterialButton claimButton) {
    this.rootView = rootView;
    this.tvCooldown = tvCooldown;
    this.preparingText = preparingText;
    this.container = container;
    this.claimButton = claimButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChallengeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the manual addView runs only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.daily_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_challenge_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyChallengeItemBinding bind(@NonNull View rootView) {
    int id = 0;
    // The first null lookup breaks to the throw with id still naming that view. For example, if
    // tvCooldown is found and preparingText is absent, the message names preparingText, and
    // container and claimButton are never searched.
    missingId: {
      id = R.id.tvCooldown;
      TextView tvCooldown = ViewBindings.findChildViewById(rootView, id);
      if (tvCooldown == null) {
        break missingId;
      }

      id = R.id.preparingText;
      TextView preparingText = ViewBindings.findChildViewById(rootView, id);
      if (preparingText == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.claimButton;
      MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a LinearLayout throws
      // ClassCastException even after all four children were found.
      return new DailyChallengeItemBinding((LinearLayout) rootView, tvCooldown, preparingText, container, claimButton);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
