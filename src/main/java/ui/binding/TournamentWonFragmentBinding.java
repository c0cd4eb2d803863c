/*
 * Gives typed access to seven children under a ConstraintLayout root: a button, a bottom frame, an
 * image, a LoadingView and three text views. bind looks the seven up in a fixed order and throws
 * at the first one absent, so a binding returned by bind has every field set. inflate builds the
 * tree and runs the same bind. The public constructor stores its arguments as given, without those
 * checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of tournament_won_fragment.xml.
 */
public final class TournamentWonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout fBottom;

  @NonNull
  public final ImageView ivImage;

  /**
   * progressBar is the app's own LoadingView, not a platform ProgressBar. If the view under this
   * id is of another class, assigning it to a LoadingView fails with ClassCastException.
   */
  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is public and does no checking. Callers that use it directly, rather than
   * bind, are responsible for passing the right non-null views.
   */
  public TournamentWonFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull FrameLayout fBottom, @NonNull ImageView ivImage, @NonNull LoadingView progressBar, @NonNull TextView tvDescription, @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fBottom = fBottom;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentWonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned root is detached and the layout attributes on its
    // root element are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentWonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tournament_won_fragment, parent, false);
    if (attachToParent) {
      // addView follows an inflate with attach set to false, so the parent receives the root
      // exactly once and bind gets the root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_won_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentWonFragmentBinding bind(@NonNull View rootView) {
    // The order of lookups decides which id the message names when several views are absent. With
    // both btnConfirm and tvTitle missing, the exception names btnConfirm because it is checked
    // first.
    int id = 0;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fBottom;
      FrameLayout fBottom = ViewBindings.findChildViewById(rootView, id);
      if (fBottom == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups have found a view; a root that is not a
      // ConstraintLayout still fails at the cast.
      return new TournamentWonFragmentBinding((ConstraintLayout) rootView, btnConfirm, fBottom, ivImage, progressBar, tvDescription, tvPosition, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
