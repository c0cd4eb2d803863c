package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of tournament_certificate_item.xml that the code reads.
 */
public final class TournamentCertificateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvParticipantsLabel;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvPlaceLabel;

  private TournamentCertificateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare, @NonNull ImageView ivDownload, @NonNull ImageView ivPreview, @NonNull TextView tvDate, @NonNull TextView tvParticipants, @NonNull TextView tvBalance, @NonNull TextView tvPlace, @NonNull ProgressBar progressBar, @NonNull ImageView ivSuccess, @NonNull TextView tvDateLabel, @NonNull TextView tvParticipantsLabel, @NonNull TextView tvBalanceLabel, @NonNull TextView tvPlaceLabel) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivDownload = ivDownload;
    this.ivPreview = ivPreview;
    this.tvDate = tvDate;
    this.tvParticipants = tvParticipants;
    this.tvBalance = tvBalance;
    this.tvPlace = tvPlace;
    this.progressBar = progressBar;
    this.ivSuccess = ivSuccess;
    this.tvDateLabel = tvDateLabel;
    this.tvParticipantsLabel = tvParticipantsLabel;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvPlaceLabel = tvPlaceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentCertificateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tournament_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_certificate_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentCertificateItemBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvParticipants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvParticipantsLabel;
      TextView tvParticipantsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsLabel == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPlaceLabel;
      TextView tvPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceLabel == null) {
        break missingId;
      }

      return new TournamentCertificateItemBinding((LinearLayout) rootView, ivShare, ivDownload, ivPreview, tvDate, tvParticipants, tvBalance, tvPlace, progressBar, ivSuccess, tvDateLabel, tvParticipantsLabel, tvBalanceLabel, tvPlaceLabel);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
