/*
 * Inflates or wraps the home layout and resolves eleven child views, from currentBalance through
 * dealsCou, into public final fields read directly by callers. bind looks each id up in
 * declaration order and stops at the first one missing, throwing with its resource name; a binding
 * therefore only exists with all eleven found. Only completedChallengesCount, dealsAmount and
 * levelProgress get concrete widget types, the rest are plain View.
 */
package databinding;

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

/**
 * Views of home.xml that the code reads.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View like most fields here, so text or image calls need a cast by the caller.
   */
  @NonNull
  public final View currentBalance;

  @NonNull
  public final View balanceLoading;

  @NonNull
  public final TextView completedChallengesCount;

  @NonNull
  public final View level;

  @NonNull
  public final TextView dealsAmount;

  @NonNull
  public final View exp;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final View customization;

  @NonNull
  public final View photoUrl;

  @NonNull
  public final View freeBalance;

  @NonNull
  public final View dealsCou;

  /**
   * Called only from bind once all eleven lookups have passed the null checks.
   */
  private HomeBinding(@NonNull LinearLayout rootView, @NonNull View currentBalance, @NonNull View balanceLoading, @NonNull TextView completedChallengesCount, @NonNull View level, @NonNull TextView dealsAmount, @NonNull View exp, @NonNull ProgressBar levelProgress, @NonNull View customization, @NonNull View photoUrl, @NonNull View freeBalance, @NonNull View dealsCou) {
    this.rootView = rootView;
    this.currentBalance = currentBalance;
    this.balanceLoading = balanceLoading;
    this.completedChallengesCount = completedChallengesCount;
    this.level = level;
    this.dealsAmount = dealsAmount;
    this.exp = exp;
    this.levelProgress = levelProgress;
    this.customization = customization;
    this.photoUrl = photoUrl;
    this.freeBalance = freeBalance;
    this.dealsCou = dealsCou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent just for layout params; addView below attaches, so attachToParent true requires
    // parent non-null.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of home.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; each break comes right after an assignment, so the
    // message never names id 0.
    int id = 0;
    missingId: {
      id = R.id.currentBalance;
      View currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.balanceLoading;
      View balanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoading == null) {
        break missingId;
      }

      id = R.id.completedChallengesCount;
      // The lookup casts on assignment, so a completedChallengesCount id on a non-TextView throws
      // ClassCastException instead of breaking.
      TextView completedChallengesCount = ViewBindings.findChildViewById(rootView, id);
      if (completedChallengesCount == null) {
        break missingId;
      }

      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.dealsAmount;
      TextView dealsAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealsAmount == null) {
        break missingId;
      }

      id = R.id.exp;
      View exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.levelProgress;
      // Same cast rule: a levelProgress id on a view that is not a ProgressBar throws
      // ClassCastException.
      ProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.customization;
      View customization = ViewBindings.findChildViewById(rootView, id);
      if (customization == null) {
        break missingId;
      }

      id = R.id.photoUrl;
      View photoUrl = ViewBindings.findChildViewById(rootView, id);
      if (photoUrl == null) {
        break missingId;
      }

      id = R.id.freeBalance;
      View freeBalance = ViewBindings.findChildViewById(rootView, id);
      if (freeBalance == null) {
        break missingId;
      }

      id = R.id.dealsCou;
      // Last lookup; reaching the return below means all eleven views were found.
      View dealsCou = ViewBindings.findChildViewById(rootView, id);
      if (dealsCou == null) {
        break missingId;
      }

      // Arguments follow constructor order; many share the View type, so a swap would still
      // compile, so keep them aligned with the fields.
      return new HomeBinding((LinearLayout) rootView, currentBalance, balanceLoading, completedChallengesCount, level, dealsAmount, exp, levelProgress, customization, photoUrl, freeBalance, dealsCou);
    }
    // Reached only by a break; e.g. if the first four are found and dealsAmount is missing, id
    // holds the dealsAmount id and the message names it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
