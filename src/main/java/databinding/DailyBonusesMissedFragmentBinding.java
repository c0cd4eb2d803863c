/*
 * Exposes the two buttons and three text views of the missed daily bonuses layout as final fields.
 * Callers either inflate through one of the overloads, which calls bind, or call bind on a root
 * they already have. bind finds each view in order and builds no holder if any is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of daily_bonuses_missed_fragment.xml that the code reads.
 */
public final class DailyBonusesMissedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTake;

  @NonNull
  public final MaterialButton btnCollect;

  @NonNull
  public final TextView tvTakeRewardTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Fields are assigned in a different order from the parameters, but each still receives the
   * argument of the same name. Arguments must follow parameter order: both buttons, then the three
   * text views.
   */
  private DailyBonusesMissedFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTake, @NonNull MaterialButton btnCollect, @NonNull TextView tvTakeRewardTitle, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvTakeRewardTitle = tvTakeRewardTitle;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnTake = btnTake;
    this.btnCollect = btnCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusesMissedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params in the root element are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBonusesMissedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping inflate apart from addView lets parent set layout params without attaching.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_bonuses_missed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_bonuses_missed_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyBonusesMissedFragmentBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so a break leaves the failing id for the message.
    // If btnCollect is missing, btnTake was found and the message names btnCollect.
    int id = 0;
    missingId: {
      id = R.id.btnTake;
      MaterialButton btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      MaterialButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.tvTakeRewardTitle;
      TextView tvTakeRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeRewardTitle == null) {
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

      // The cast requires a LinearLayout root; any other type fails with ClassCastException
      // instead of the missing-view error.
      return new DailyBonusesMissedFragmentBinding((LinearLayout) rootView, btnTake, btnCollect, tvTakeRewardTitle, tvTitle, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
