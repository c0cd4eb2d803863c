package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of comeback_bonus_fragment.xml that the code reads.
 */
public final class ComebackBonusFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MaterialButton btnCollectX2;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final ProgressBar loading;

  private ComebackBonusFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonus, @NonNull TextView tvDescription, @NonNull MaterialButton btnCollectX2, @NonNull TextView tvCollect, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvDescription = tvDescription;
    this.btnCollectX2 = btnCollectX2;
    this.tvCollect = tvCollect;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComebackBonusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComebackBonusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comeback_bonus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of comeback_bonus_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ComebackBonusFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnCollectX2;
      MaterialButton btnCollectX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectX2 == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ComebackBonusFragmentBinding((LinearLayout) rootView, tvBonus, tvDescription, btnCollectX2, tvCollect, loading);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
