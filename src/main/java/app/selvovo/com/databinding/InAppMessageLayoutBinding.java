package app.selvovo.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of in_app_message_layout.xml (MainActivity's in-app message banner) that the code reads.
 */
public final class InAppMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardInAppMessage;

  private InAppMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardInAppMessage) {
    this.rootView = rootView;
    this.cardInAppMessage = cardInAppMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Looks up every view of in_app_message_layout.xml; a missing one fails with the name of its id. */
  @NonNull
  public static InAppMessageLayoutBinding bind(@NonNull View rootView) {
    FrameLayout card = ViewBindings.findChildViewById(rootView, R.id.cardInAppMessage);
    if (card == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cardInAppMessage));
    }
    return new InAppMessageLayoutBinding((FrameLayout) rootView, card);
  }
}
