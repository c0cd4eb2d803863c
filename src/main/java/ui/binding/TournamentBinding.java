/*
 * Binds a tournament screen with a LinearLayout root: a back ImageButton, a toolbar LinearLayout
 * with a title, a ViewPager2 and TabLayout, and a footer FrameLayout with a title. bind looks up
 * seven ids in order, casts the root partway through, and returns the binding only if every lookup
 * succeeds; otherwise it throws NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.selvovo.com.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TournamentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final FrameLayout vgTournamentFooter;

  public TournamentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull LinearLayout toolbar,
      @NonNull TextView tvFooterTitle, @NonNull TextView tvToolbarTitle,
      @NonNull FrameLayout vgTournamentFooter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvFooterTitle = tvFooterTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgTournamentFooter = vgTournamentFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is cast here, after btnBack is found but before the other lookups, so a
      // non-LinearLayout root throws ClassCastException only when btnBack exists; with btnBack
      // missing, the NullPointerException path is taken instead.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Later lookups still search the rootView parameter; rootView2 is the same object, held with
      // the LinearLayout type the constructor needs.
      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // toolbar is a LinearLayout found by id, separate from the root LinearLayout.
      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFooterTitle;
      TextView tvFooterTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vgTournamentFooter;
      FrameLayout vgTournamentFooter = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vgTournamentFooter == null) {
        break missingId;
      }

      // Passes rootView2, so the rootView field refers to the same object bind was given.
      return new TournamentBinding(rootView2, btnBack, pager, tabLayout, toolbar, tvFooterTitle,
          tvToolbarTitle, vgTournamentFooter);
    }
    // Reached only through a break; id names the lookup that returned null, e.g. R.id.tabLayout if
    // the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
