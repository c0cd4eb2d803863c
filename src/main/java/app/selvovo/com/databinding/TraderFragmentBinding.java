/*
 * Gives typed access to the views of the inflated trader_fragment layout: the back button, the
 * shimmer frame, photo and flag images, three emotion images, the name, tvTogetherTime and level
 * texts, a progress bar, the balance, rating and percent-win labels with their values, and a
 * TabLayout with a ViewPager2. inflate builds the tree and calls bind, which checks nineteen ids
 * in a fixed order inside one labeled block. When all are found it stores them with the root cast
 * to LinearLayout; a missing id stops the checks and ends in an exception that names it.
 */
package app.selvovo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.selvovo.com.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of trader_fragment.xml that the code reads.
 */
public final class TraderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ImageView ivOneEmotion;

  @NonNull
  public final ImageView ivTwoEmotion;

  @NonNull
  public final ImageView ivThreeEmotion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTogetherTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBalanceLabal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRatingLabal;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvPercentWinLabal;

  @NonNull
  public final TextView tvPercentWin;

  /**
   * tabLayout and pager are handed out as separate fields; this class does not link tabs to pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument goes
   * to the field of the same name.
   */
  private TraderFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ShimmerFrameLayout shimmer, @NonNull ShapeableImageView ivPhoto, @NonNull ShapeableImageView ivFlag, @NonNull ImageView ivOneEmotion, @NonNull ImageView ivTwoEmotion, @NonNull ImageView ivThreeEmotion, @NonNull TextView tvName, @NonNull TextView tvTogetherTime, @NonNull TextView tvLevel, @NonNull ProgressBar progressBar, @NonNull TextView tvBalanceLabal, @NonNull TextView tvBalance, @NonNull TextView tvRatingLabal, @NonNull TextView tvRating, @NonNull TextView tvPercentWinLabal, @NonNull TextView tvPercentWin, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.shimmer = shimmer;
    this.ivPhoto = ivPhoto;
    this.ivFlag = ivFlag;
    this.ivOneEmotion = ivOneEmotion;
    this.ivTwoEmotion = ivTwoEmotion;
    this.ivThreeEmotion = ivThreeEmotion;
    this.tvName = tvName;
    this.tvTogetherTime = tvTogetherTime;
    this.tvLevel = tvLevel;
    this.progressBar = progressBar;
    this.tvBalanceLabal = tvBalanceLabal;
    this.tvBalance = tvBalance;
    this.tvRatingLabal = tvRatingLabal;
    this.tvRating = tvRating;
    this.tvPercentWinLabal = tvPercentWinLabal;
    this.tvPercentWin = tvPercentWin;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_* attributes have no parent to produce layout
    // params from and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only supplies layout params. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trader_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of trader_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static TraderFragmentBinding bind(@NonNull View rootView) {
    // Starts at 0 but is overwritten before the first lookup, so the throw below always receives a
    // real id from R.id.
    int id = 0;
    // Each break leaves the block with id still set to the failing lookup. If tvRating is missing,
    // the fourteen lookups before it succeed and the message names tvRating.
    missingId: {
      id = R.id.btnBack;
      // The generic findChildViewById result is cast to the declared type on assignment. A view of
      // the wrong type under an id throws ClassCastException here instead of taking the break.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // ivPhoto and ivFlag must be Material Components ShapeableImageView views, not plain
      // ImageView, for these assignments to succeed.
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivOneEmotion;
      ImageView ivOneEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivOneEmotion == null) {
        break missingId;
      }

      id = R.id.ivTwoEmotion;
      ImageView ivTwoEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoEmotion == null) {
        break missingId;
      }

      id = R.id.ivThreeEmotion;
      ImageView ivThreeEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeEmotion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTogetherTime;
      TextView tvTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTime == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabal;
      TextView tvBalanceLabal = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabal == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRatingLabal;
      TextView tvRatingLabal = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLabal == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvPercentWinLabal;
      TextView tvPercentWinLabal = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentWinLabal == null) {
        break missingId;
      }

      id = R.id.tvPercentWin;
      TextView tvPercentWin = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentWin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // pager is the last id checked, so it is reported only when all eighteen earlier views were
      // found.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The LinearLayout cast of the root is the
      // last check and throws ClassCastException for any other root type.
      return new TraderFragmentBinding((LinearLayout) rootView, btnBack, shimmer, ivPhoto, ivFlag, ivOneEmotion, ivTwoEmotion, ivThreeEmotion, tvName, tvTogetherTime, tvLevel, progressBar, tvBalanceLabal, tvBalance, tvRatingLabal, tvRating, tvPercentWinLabal, tvPercentWin, tabLayout, pager);
    }
    // Only the first missing id is named, since the checks after it never run; getResourceName
    // gives its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
