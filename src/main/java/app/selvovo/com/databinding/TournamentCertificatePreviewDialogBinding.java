/*
 * Wraps the tournament_certificate_preview_dialog layout, whose root is a FrameLayout, and holds
 * five ImageViews and a LoadingView, progressBar. inflate reads the layout, may add it to a
 * parent, and calls bind. bind looks up the six views in field order inside a labeled block. The
 * first one not found breaks out to a NullPointerException that names its id. Only when all six
 * are found does bind call the public constructor, which stores them unchecked.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import app.selvovo.com.presentation.view.LoadingView;

/**
 * Views of tournament_certificate_preview_dialog.xml.
 */
public final class TournamentCertificatePreviewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnClose is an ImageView despite its prefix, and it is looked up with that type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LoadingView progressBar;

  /**
   * Arguments are positional, and the five ImageViews share one type, so swapping any two compiles
   * but binds the wrong images. Keep the order equal to the call in bind.
   */
  public TournamentCertificatePreviewDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView ivDownload, @NonNull ImageView ivPreview, @NonNull ImageView ivShare, @NonNull ImageView ivSuccess, @NonNull LoadingView progressBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivDownload = ivDownload;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentCertificatePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentCertificatePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only lends LayoutParams and bind receives
    // the dialog root, not the parent.
    View root = inflater.inflate(R.layout.tournament_certificate_preview_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_certificate_preview_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentCertificatePreviewDialogBinding bind(@NonNull View rootView) {
    // The zero is overwritten before every lookup, so no path reaches the throw with it.
    int id = 0;
    missingId: {
      // The lookups run btnClose, ivDownload, ivPreview, ivShare, ivSuccess, progressBar, and stop
      // at the first gap. For example, with ivPreview missing, id is R.id.ivPreview, and ivShare
      // onward are never looked up.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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
      // A view under this id that is not a LoadingView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TournamentCertificatePreviewDialogBinding((FrameLayout) rootView, btnClose, ivDownload, ivPreview, ivShare, ivSuccess, progressBar);
    }
    // The message carries the full resource name, for example one ending in id/ivPreview, of the
    // first view the layout lacks.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
