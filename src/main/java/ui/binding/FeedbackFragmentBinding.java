/*
 * Holds typed references to the views of feedback_fragment.xml under a ConstraintLayout root: a
 * back button, a send button, comment and email fields, a loading view, a success message and the
 * toolbar title. inflate builds the tree and hands it to bind. bind resolves seven ids in a fixed
 * order and either returns a binding or throws for the first one not found. The binding only
 * stores the views; reading the fields or showing the message happens outside it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Views of feedback_fragment.xml.
 */
public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The arguments are matched by position. etComment and etEmail share a type, as do
   * tvSuccessMessage and tvToolbarTitle, so swapping either pair compiles but wires the wrong
   * views.
   */
  public FeedbackFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull MaterialButton btnSend, @NonNull EditText etComment, @NonNull EditText etEmail, @NonNull LoadingView pbLoading, @NonNull TextView tvSuccessMessage, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.pbLoading = pbLoading;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the return value is always the layout
    // root. The parent only shapes its layout params.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of feedback_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. A break leaves it on the id that failed, so the exception
    // names that view, for example etEmail if only that field is absent.
    int id = 0;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, btnBack, btnSend, etComment, etEmail, pbLoading, tvSuccessMessage, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
