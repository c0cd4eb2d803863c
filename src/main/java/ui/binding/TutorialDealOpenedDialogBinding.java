/*
 * Binds the tutorial dialog shown after a deal opens, exposing its close button, accept button,
 * image and two texts as typed fields. inflate inflates detached, optionally adds the root to
 * parent, and passes it to bind. bind looks the five views up one by one and stops at the first
 * one missing. The fields carry names of their own rather than the layout ids, so imageClose comes
 * from btnClose and btnAccept from btnShowDeal.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tutorial_deal_opened_dialog.xml.
 */
public final class TutorialDealOpenedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView labelTitle;

  /**
   * Public, so callers may build an instance from views they already hold, skipping bind's lookups
   * and null checks.
   */
  public TutorialDealOpenedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imageClose, @NonNull MaterialButton btnAccept, @NonNull ImageView imageReward, @NonNull TextView labelText, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.btnAccept = btnAccept;
    this.imageReward = imageReward;
    this.labelText = labelText;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialDealOpenedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialDealOpenedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; parent only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.tutorial_deal_opened_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tutorial_deal_opened_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TutorialDealOpenedDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block names exactly the view
    // that was missing.
    int id = 0;
    // Each failed lookup breaks out of this labeled block; reaching its end without returning
    // means one lookup returned null.
    missingId: {
      id = R.id.btnClose;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.btnShowDeal;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView imageReward = ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new TutorialDealOpenedDialogBinding((ConstraintLayout) rootView, imageClose, btnAccept, imageReward, labelText, labelTitle);
    }
    // Example: if btnClose is found but btnShowDeal is not, id still holds R.id.btnShowDeal here
    // and the message names it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
