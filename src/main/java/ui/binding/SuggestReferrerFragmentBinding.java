/*
 * Binds the suggest_referrer_fragment layout: a ConstraintLayout root with an ImageView btnClose,
 * a MaterialButton btnRef and a TextView tvText. Both inflate overloads produce the unattached
 * root, optionally add it to a parent and then call bind. bind resolves the three ids in order and
 * throws on the first missing one. The public constructor lets callers build a binding directly,
 * with no lookup.
 */
package ui.binding;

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
import com.google.android.material.button.MaterialButton;

/**
 * Views of suggest_referrer_fragment.xml.
 */
public final class SuggestReferrerFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnRef;

  @NonNull
  public final TextView tvText;

  /**
   * Stores its arguments as given; only bind checks that the views were found.
   */
  public SuggestReferrerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull MaterialButton btnRef, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRef = btnRef;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestReferrerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.suggest_referrer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of suggest_referrer_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static SuggestReferrerFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    // Lookups set id before searching, so a break reaches the throw with the failing id. For
    // example, id is R.id.btnRef when only the button is absent.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRef;
      MaterialButton btnRef = ViewBindings.findChildViewById(rootView, id);
      if (btnRef == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new SuggestReferrerFragmentBinding((ConstraintLayout) rootView, btnClose, btnRef, tvText);
    }
    // getResourceName gives the package:id/entry form of the int id for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
