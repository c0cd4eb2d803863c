/*
 * Binds deals_fragment: a LinearLayout root with a toolbar, its title text, a back button, a
 * TabLayout and a ViewPager2. inflate creates the root detached, attaches it to the parent only on
 * request, then calls bind. bind resolves the five children in a fixed order (tabLayout, toolbar,
 * tvToolbarTitle, pager, btnBack). It builds the binding only when every one is found, so the
 * fields are never null once constructed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.selvovo.com.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of deals_fragment.xml that the code reads.
 */
public final class DealsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageButton btnBack;

  private DealsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull LinearLayout toolbar, @NonNull TextView tvToolbarTitle, @NonNull ViewPager2 pager, @NonNull ImageButton btnBack) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.pager = pager;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view of deals_fragment.xml; a missing one fails with the name of its id. */
  @NonNull
  public static DealsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. 0 is never reported, because each break follows an
    // assignment.
    int id = 0;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type of each local sets the cast applied to the generic lookup's result. A
      // view with this id but another class fails with ClassCastException, not with the
      // missing-view message.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      return new DealsFragmentBinding((LinearLayout) rootView, tabLayout, toolbar, tvToolbarTitle, pager, btnBack);
    }
    // If only pager were absent, the first three lookups would succeed, id would be R.id.pager
    // here, and the message would end in id/pager.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
