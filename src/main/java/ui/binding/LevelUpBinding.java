/*
 * Gives typed access to the close icon, done button and four texts of the ie_level_up_dialog
 * layout. inflate builds the tree and passes its root to bind. bind finds six views by id in order
 * and builds the binding only when all exist; otherwise it throws a NullPointerException naming
 * the first missing id. Several fields differ in name from their ids.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of ie_level_up_dialog.xml that the code reads.
 */
public final class LevelUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id btnClose. Likewise doneButton comes from btnDone, descText from tvDescription and
   * titleText from tvTitle, so searching the layout for a field's name can miss its view.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView titleText;

  public LevelUpBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull MaterialButton doneButton, @NonNull TextView tvBonus, @NonNull TextView descText, @NonNull TextView tvLevel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.tvBonus = tvBonus;
    this.descText = descText;
    this.tvLevel = tvLevel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is ie_level_up_dialog. parent only supplies layout params, and addView
    // below needs it non-null when attaching.
    View root = inflater.inflate(R.layout.ie_level_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of ie_level_up_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static LevelUpBinding bind(@NonNull View rootView) {
    // With btnClose and btnDone present but tvBonus absent, the block exits at the third step and
    // the message names tvBonus, since id was set just before that lookup.
    int id = 0;
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the constructor, also public, stores the six views
      // unchecked.
      return new LevelUpBinding((FrameLayout) rootView, closeButton, doneButton, tvBonus, descText, tvLevel, titleText);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
