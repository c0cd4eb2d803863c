/*
 * Keeps typed references to the timer title, confirm button, progress bar and list inside a
 * LinearLayout root. An instance comes either from inflate, which builds the view tree and hands
 * it to bind, or from bind called on a tree that already exists. bind resolves the four ids in a
 * fixed order and then either returns a complete binding or throws.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of daily_reward_fragment.xml that the code reads.
 */
public final class DailyRewardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimerTitle;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so an instance exists only after bind has found all four views non-null.
   */
  private DailyRewardFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimerTitle, @NonNull MaterialButton btnConfirm, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.tvTimerTitle = tvTimerTitle;
    this.btnConfirm = btnConfirm;
    this.progressBar = progressBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root comes
    // back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRewardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater generate layout params for that
    // parent's type without adding the view. Adding happens just below, and only on request, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.daily_reward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of daily_reward_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DailyRewardFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it still names the view that failed. For
    // example, a tree lacking rvList leaves id at R.id.rvList after the first three lookups pass.
    int id = 0;
    missingId: {
      id = R.id.tvTimerTitle;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DailyRewardFragmentBinding((LinearLayout) rootView, tvTimerTitle, btnConfirm, progressBar, rvList);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
