/*
 * Gives typed access to the views of the rating list layout: a timer, an entry title and button, a
 * stats frame, a row of point texts and a RecyclerView. The constructor is private, so bind,
 * called directly or through inflate, is the only source of instances. bind returns one only after
 * all fourteen child views are found with matching types. Otherwise it throws, naming the first
 * missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.google.android.material.button.MaterialButton;
import rating.RatingTimerView;

/**
 * Views of rating_list_fragment.xml that the code reads.
 */
public final class RatingListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RatingTimerView is a project view class; the lookup in bind casts to it, so a different view
   * under timerView's id throws ClassCastException.
   */
  @NonNull
  public final RatingTimerView timerView;

  @NonNull
  public final TextView tvEnterTitle;

  @NonNull
  public final MaterialButton btnEnterTournament;

  @NonNull
  public final FrameLayout fStats;

  /**
   * llPoints and the eight point texts are each looked up from the root, so bind does not require
   * the texts to be children of llPoints.
   */
  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvPointDeal;

  @NonNull
  public final TextView tvPointDecoration;

  @NonNull
  public final TextView tvPointAchievements;

  @NonNull
  public final TextView tvPointDailyReward;

  @NonNull
  public final TextView tvPointWinTournament;

  @NonNull
  public final TextView tvPointDailyTask;

  @NonNull
  public final TextView tvPointChest;

  @NonNull
  public final TextView tvPointDordeVo;

  /**
   * Looked up last, so a layout without rvRating fails only after the other thirteen lookups
   * succeed.
   */
  @NonNull
  public final RecyclerView rvRating;

  /**
   * Private, so instances come only from bind. Nine parameters are TextViews, and swapping two of
   * them compiles but binds the wrong texts.
   */
  private RatingListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RatingTimerView timerView, @NonNull TextView tvEnterTitle, @NonNull MaterialButton btnEnterTournament, @NonNull FrameLayout fStats, @NonNull LinearLayout llPoints, @NonNull TextView tvPointDeal, @NonNull TextView tvPointDecoration, @NonNull TextView tvPointAchievements, @NonNull TextView tvPointDailyReward, @NonNull TextView tvPointWinTournament, @NonNull TextView tvPointDailyTask, @NonNull TextView tvPointChest, @NonNull TextView tvPointDordeVo, @NonNull RecyclerView rvRating) {
    this.rootView = rootView;
    this.timerView = timerView;
    this.tvEnterTitle = tvEnterTitle;
    this.btnEnterTournament = btnEnterTournament;
    this.fStats = fStats;
    this.llPoints = llPoints;
    this.tvPointDeal = tvPointDeal;
    this.tvPointDecoration = tvPointDecoration;
    this.tvPointAchievements = tvPointAchievements;
    this.tvPointDailyReward = tvPointDailyReward;
    this.tvPointWinTournament = tvPointWinTournament;
    this.tvPointDailyTask = tvPointDailyTask;
    this.tvPointChest = tvPointChest;
    this.tvPointDordeVo = tvPointDordeVo;
    this.rvRating = rvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false while passing a parent gives the root layout params without adding
    // it. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.rating_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of rating_list_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static RatingListFragmentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; each break leaves it on the missing view's id for the
    // message below.
    int id = 0;
    missingId: {
      id = R.id.timerView;
      // Only views beneath the root are searched. If rootView is not a ViewGroup, every lookup
      // yields null and bind fails on timerView.
      RatingTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvEnterTitle;
      TextView tvEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTitle == null) {
        break missingId;
      }

      id = R.id.btnEnterTournament;
      MaterialButton btnEnterTournament = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterTournament == null) {
        break missingId;
      }

      id = R.id.fStats;
      FrameLayout fStats = ViewBindings.findChildViewById(rootView, id);
      if (fStats == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      // The point texts are checked in this order, and a failure reports only the first one
      // absent: a layout lacking both tvPointChest and tvPointDordeVo reports tvPointChest alone.
      id = R.id.tvPointDeal;
      TextView tvPointDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDeal == null) {
        break missingId;
      }

      id = R.id.tvPointDecoration;
      TextView tvPointDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDecoration == null) {
        break missingId;
      }

      id = R.id.tvPointAchievements;
      TextView tvPointAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAchievements == null) {
        break missingId;
      }

      id = R.id.tvPointDailyReward;
      TextView tvPointDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDailyReward == null) {
        break missingId;
      }

      id = R.id.tvPointWinTournament;
      TextView tvPointWinTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvPointWinTournament == null) {
        break missingId;
      }

      id = R.id.tvPointDailyTask;
      TextView tvPointDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDailyTask == null) {
        break missingId;
      }

      id = R.id.tvPointChest;
      TextView tvPointChest = ViewBindings.findChildViewById(rootView, id);
      if (tvPointChest == null) {
        break missingId;
      }

      id = R.id.tvPointDordeVo;
      TextView tvPointDordeVo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDordeVo == null) {
        break missingId;
      }

      id = R.id.rvRating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the LinearLayout cast still
      // throws for a root of another class.
      return new RatingListFragmentBinding((LinearLayout) rootView, timerView, tvEnterTitle, btnEnterTournament, fStats, llPoints, tvPointDeal, tvPointDecoration, tvPointAchievements, tvPointDailyReward, tvPointWinTournament, tvPointDailyTask, tvPointChest, tvPointDordeVo, rvRating);
    }
    // Example: a missing rvRating yields a message ending in that id's full resource name, after
    // the thirteen earlier lookups have passed.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
