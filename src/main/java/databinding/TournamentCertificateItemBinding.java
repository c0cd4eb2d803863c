/*
 * Gives typed access to the fifteen views of a tournament certificate item, among them label and
 * value texts for balance, date, participants and place. inflate builds the tree and passes it to
 * bind, which looks each view up in the order the fields are declared and stops at the first one
 * it cannot find. The constructor then stores the views, and getRoot returns the ConstraintLayout
 * that holds them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;

/**
 * Views of tournament_certificate_item.xml.
 */
public final class TournamentCertificateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view with this id, and callers must cast to use
   * anything beyond View's methods.
   */
  @NonNull
  public final View glCenter;

  @NonNull
  public final View glStart;

  /**
   * Also plain View, while the other iv fields are ImageView.
   */
  @NonNull
  public final View ivDownload;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvParticipantsLabel;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceLabel;

  /**
   * Public, so a caller can assemble an instance from views it already holds; bind's presence
   * checks then do not run, though all sixteen arguments are marked NonNull.
   */
  public TournamentCertificateItemBinding(@NonNull ConstraintLayout rootView, @NonNull View glCenter, @NonNull View glStart, @NonNull View ivDownload, @NonNull ImageView ivPreview, @NonNull ImageView ivShare, @NonNull ImageView ivSuccess, @NonNull LoadingView progressBar, @NonNull TextView tvBalance, @NonNull TextView tvBalanceLabel, @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvParticipants, @NonNull TextView tvParticipantsLabel, @NonNull TextView tvPlace, @NonNull TextView tvPlaceLabel) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.glStart = glStart;
    this.ivDownload = ivDownload;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvParticipants = tvParticipants;
    this.tvParticipantsLabel = tvParticipantsLabel;
    this.tvPlace = tvPlace;
    this.tvPlaceLabel = tvPlaceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentCertificateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and only then adds the root to parent, so the result is always the
    // layout's ConstraintLayout; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tournament_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_certificate_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentCertificateItemBinding bind(@NonNull View rootView) {
    // Starts at 0 and is overwritten before each lookup, so after a break it holds the id of the
    // view that was missing.
    int id = 0;
    missingId: {
      // Lookups follow declaration order; when several views are missing, only the first is
      // reported.
      id = R.id.glCenter;
      View glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.glStart;
      View glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      View ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The found view is cast to the declared type, so a view with this id that is not a
      // LoadingView throws ClassCastException rather than taking the missing-view path.
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvParticipants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvParticipantsLabel;
      TextView tvParticipantsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsLabel == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvPlaceLabel;
      TextView tvPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here, after
      // every lookup has already succeeded.
      return new TournamentCertificateItemBinding((ConstraintLayout) rootView, glCenter, glStart, ivDownload, ivPreview, ivShare, ivSuccess, progressBar, tvBalance, tvBalanceLabel, tvDate, tvDateLabel, tvParticipants, tvParticipantsLabel, tvPlace, tvPlaceLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
