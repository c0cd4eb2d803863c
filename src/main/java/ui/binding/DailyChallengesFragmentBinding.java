/*
 * Holds the views of daily_challenges_fragment.xml but does no lookups itself. bind hands the root
 * to DailyChallengesBindingFactory.INSTANCE and returns whatever binding that builds. inflate
 * creates the tree from the layout and goes through the same bind, so both paths share the
 * factory's work.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.dailychallenge.DailyChallengesBindingFactory;
import app.selvovo.com.R;
import app.selvovo.com.presentation.home.dailychallenges.daily.ChallengeBarView;

/**
 * Views of daily_challenges_fragment.xml in the shape DailyChallengesBindingFactory builds: the
 * root (twice, as the factory passes it), the progress frame, the shimmer placeholder, the chest
 * bar, the list and the shadow.
 */
public final class DailyChallengesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frProgress;

  /**
   * Typed as another binding class, not as a View.
   */
  @NonNull
  public final ChartAndBalanceBinding placeholder;

  @NonNull
  public final ChallengeBarView progressView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final View vShadow;

  /**
   * Public and without checks: it stores all seven arguments as given. This lets code outside this
   * class assemble the binding, such as the factory that bind calls.
   */
  public DailyChallengesFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frProgress, @NonNull ChartAndBalanceBinding placeholder, @NonNull ChallengeBarView progressView, @NonNull RecyclerView rvList, @NonNull FrameLayout rootFrame, @NonNull View vShadow) {
    this.rootView = rootView;
    this.frProgress = frProgress;
    this.placeholder = placeholder;
    this.progressView = progressView;
    this.rvList = rvList;
    this.rootFrame = rootFrame;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChallengesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChallengesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.daily_challenges_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds through DailyChallengesBindingFactory; a missing view fails with the name of its id. */
  @NonNull
  public static DailyChallengesFragmentBinding bind(@NonNull View rootView) {
    // Calls invoke on the factory's single INSTANCE with the root. Which views are checked and
    // what is thrown is decided there, not in this class.
    return DailyChallengesBindingFactory.INSTANCE.invoke(rootView);
  }
}
