package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

  private DailyBonusesMissedFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTake, @NonNull MaterialButton btnCollect) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBonusesMissedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_bonuses_missed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_bonuses_missed_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyBonusesMissedFragmentBinding bind(@NonNull View rootView) {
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

      return new DailyBonusesMissedFragmentBinding((LinearLayout) rootView, btnTake, btnCollect);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
