/*
 * Gives typed access to the buttons, image and texts of the inflated tournament_result_dialog
 * layout. inflate builds the tree and passes it to bind, which looks up ten child ids in a fixed
 * order and stops at the first one not found. If all ten are found, bind stores them with the root
 * cast to LinearLayout.
 */
package app.selvovo.com.databinding;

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
 * Views of tournament_result_dialog.xml that the code reads.
 */
public final class TournamentResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final MaterialButton btnGetCertificate;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final View highlightTypeface;

  @NonNull
  public final View getColor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  private TournamentResultDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClose, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnInfo, @NonNull MaterialButton btnGetCertificate, @NonNull MaterialButton btnPremium, @NonNull View highlightTypeface, @NonNull View getColor, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnInfo = btnInfo;
    this.btnGetCertificate = btnGetCertificate;
    this.btnPremium = btnPremium;
    this.highlightTypeface = highlightTypeface;
    this.getColor = getColor;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to build layout
    // params from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false here. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_result_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentResultDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    // id is overwritten before every lookup so a break always leaves the id that failed. If only
    // btnPremium is missing, the four button lookups before it succeed, id is R.id.btnPremium when
    // the block is left, and the message names btnPremium.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment. A
      // view of another type under this id throws ClassCastException instead of taking the break.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnGetCertificate;
      MaterialButton btnGetCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCertificate == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      MaterialButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.highlightTypeface;
      // highlightTypeface and getColor are kept as plain View, so any view type passes these two
      // lookups.
      View highlightTypeface = ViewBindings.findChildViewById(rootView, id);
      if (highlightTypeface == null) {
        break missingId;
      }

      id = R.id.getColor;
      View getColor = ViewBindings.findChildViewById(rootView, id);
      if (getColor == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new TournamentResultDialogBinding((LinearLayout) rootView, btnClose, btnConfirm, btnInfo, btnGetCertificate, btnPremium, highlightTypeface, getColor, ivImage, tvTitle, tvDescription);
    }
    // Only the first missing view is reported; the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
