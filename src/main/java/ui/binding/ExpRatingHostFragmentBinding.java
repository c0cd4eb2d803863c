/*
 * Holds typed references to the views of exp_rating_host_fragment.xml under a LinearLayout root:
 * an ads container, a back button, a ViewPager2 with its TabLayout, and two titles. inflate
 * creates the tree and passes it to bind. bind resolves six ids in turn and either builds the
 * binding or throws for the first one missing. The pager and tabs are only held here; nothing in
 * this class connects them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.selvovo.com.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of exp_rating_host_fragment.xml.
 */
public final class ExpRatingHostFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsBlock;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Filled from the constructor's pager argument, which bind looks up under the id pager, so the
   * field name and the layout id differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameters are positional, and tvTitle and tvToolbarTitle share a type, so swapping them
   * compiles but binds the wrong views.
   */
  public ExpRatingHostFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsBlock, @NonNull ImageButton btnBack, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.adsBlock = adsBlock;
    this.btnBack = btnBack;
    this.viewPager = pager;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpRatingHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpRatingHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params for the
    // root. It still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.exp_rating_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of exp_rating_host_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static ExpRatingHostFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup. Since no break comes before an assignment, the message below never
    // reports the initial 0.
    int id = 0;
    missingId: {
      id = R.id.adsBlock;
      FrameLayout adsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adsBlock == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ExpRatingHostFragmentBinding((LinearLayout) rootView, adsBlock, btnBack, pager, tabLayout, tvTitle, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
