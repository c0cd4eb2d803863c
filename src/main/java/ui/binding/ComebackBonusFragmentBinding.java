/*
 * Inflates or binds comeback_bonus_fragment, whose root must be a ConstraintLayout, and exposes
 * its button, loading view and four text views as final fields. Both inflate overloads end in
 * bind. bind looks the six ids up in a fixed order and stops at the first one not found, throwing
 * a NullPointerException that names it. When all six are found it casts the root and passes every
 * view to the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of comeback_bonus_fragment.xml.
 */
public final class ComebackBonusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCollectX2;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ComebackBonusFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCollectX2, @NonNull LoadingView loading, @NonNull TextView tvBonus, @NonNull TextView tvCollect, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCollectX2 = btnCollectX2;
    this.loading = loading;
    this.tvBonus = tvBonus;
    this.tvCollect = tvCollect;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComebackBonusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComebackBonusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; when attachToParent
    // is true the view is added by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.comeback_bonus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of comeback_bonus_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ComebackBonusFragmentBinding bind(@NonNull View rootView) {
    // Starts at 0, but each step sets it before its lookup, so when a break reaches the throw it
    // holds the first id that came back null; e.g. with btnCollectX2 and loading present but
    // tvBonus absent, the message ends in id/tvBonus.
    int id = 0;
    missingId: {
      id = R.id.btnCollectX2;
      // findChildViewById searches the descendants of rootView, not rootView itself; a view of
      // another class under this id fails with ClassCastException here rather than with the
      // missing-view error.
      MaterialButton btnCollectX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectX2 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComebackBonusFragmentBinding((ConstraintLayout) rootView, btnCollectX2, loading, tvBonus, tvCollect, tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
