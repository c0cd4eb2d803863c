/*
 * Holds direct references to the views of the host_challenges_fragment layout, so callers need no
 * repeated lookups. Instances come only from bind, called directly or through either inflate
 * overload. inflate builds the view tree, attaches it only when asked, and hands the root to bind.
 * bind finds each required child in a fixed order and wraps the top-currency view in its own
 * binding. A missing child stops construction with a NullPointerException naming that child's id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.selvovo.com.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of host_challenges_fragment.xml that the code reads.
 */
public final class HostChallengesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by TopCurrencyBinding.bind from the child with id topCurrency, so its
   * inner views are reached through this field rather than looked up here.
   */
  @NonNull
  public final TopCurrencyBinding topCurrency;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final View extendedHeader;

  @NonNull
  public final RecyclerView pager;

  private HostChallengesFragmentBinding(@NonNull LinearLayout rootView, @NonNull TopCurrencyBinding topCurrency, @NonNull TabLayout tabLayout, @NonNull ViewPager2 contentViewPager, @NonNull View extendedHeader, @NonNull RecyclerView pager) {
    this.rootView = rootView;
    this.topCurrency = topCurrency;
    this.tabLayout = tabLayout;
    this.contentViewPager = contentViewPager;
    this.extendedHeader = extendedHeader;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostChallengesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostChallengesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the view. Attaching is done separately below, so the returned root is the
    // inflated view, not parent.
    View root = inflater.inflate(R.layout.host_challenges_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of host_challenges_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static HostChallengesFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the first view not
    // found. If topCurrency and tabLayout exist but contentViewPager does not, the message names
    // contentViewPager.
    int id = 0;
    missingId: {
      id = R.id.topCurrency;
      View topCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (topCurrencyView == null) {
        break missingId;
      }
      TopCurrencyBinding topCurrency = TopCurrencyBinding.bind(topCurrencyView);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.extendedHeader;
      View extendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (extendedHeader == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new HostChallengesFragmentBinding((LinearLayout) rootView, topCurrency, tabLayout, contentViewPager, extendedHeader, pager);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
