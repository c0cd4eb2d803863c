/*
 * Wraps the tournament_certificate_name_dialog layout, whose root is a LinearLayout, and holds a
 * name field, etName, and an error text, tvNameError. inflate reads the layout, may attach it to a
 * parent, and calls bind. bind looks up the field first and then the text, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of tournament_certificate_name_dialog.xml that the code reads.
 */
public final class TournamentCertificateNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNameError;

  /**
   * Arguments are positional. An EditText is a TextView, so passing etName where tvNameError
   * belongs still compiles, but the reverse does not.
   */
  private TournamentCertificateNameDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull TextView tvNameError) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvNameError = tvNameError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentCertificateNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentCertificateNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies LayoutParams and bind sees the
    // dialog root.
    View root = inflater.inflate(R.layout.tournament_certificate_name_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of tournament_certificate_name_dialog.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TournamentCertificateNameDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so the message names the view that failed.
    int id = 0;
    missingId: {
      // For example, if etName is found but tvNameError is not, id ends as R.id.tvNameError, and
      // etName's result is discarded with the throw.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TournamentCertificateNameDialogBinding((LinearLayout) rootView, etName, tvNameError);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
