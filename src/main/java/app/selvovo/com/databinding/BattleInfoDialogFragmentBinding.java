package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;

/**
 * Views of battle_info_dialog_fragment.xml that the code reads.
 */
public final class BattleInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View getColorCompat;

  private BattleInfoDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull View getColorCompat) {
    this.rootView = rootView;
    this.getColorCompat = getColorCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.battle_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of battle_info_dialog_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static BattleInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.getColorCompat;
      View getColorCompat = ViewBindings.findChildViewById(rootView, id);
      if (getColorCompat == null) {
        break missingId;
      }

      return new BattleInfoDialogFragmentBinding((LinearLayout) rootView, getColorCompat);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
