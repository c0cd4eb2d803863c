/*
 * Binds daily_bonus_item, a LinearLayout root, to two TextViews that bind finds under llTimer and
 * tvTimer; a missing one throws, naming its id, and the inflate overloads end in bind.
 */
package ui.binding;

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

/**
 * Views of daily_bonus_item.xml that the code reads.
 */
public final class DailyBonusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llTimer;

  @NonNull
  public final TextView tvTimer;

  private DailyBonusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView llTimer, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.llTimer = llTimer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the view is attached by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.daily_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_bonus_item.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyBonusItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so with llTimer present and tvTimer missing the message ends in
    // id/tvTimer.
    int id = 0;
    missingId: {
      id = R.id.llTimer;
      // llTimer is typed as TextView, so the view under that id must be a TextView or this
      // assignment throws ClassCastException.
      TextView llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new DailyBonusItemBinding((LinearLayout) rootView, llTimer, tvTimer);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
