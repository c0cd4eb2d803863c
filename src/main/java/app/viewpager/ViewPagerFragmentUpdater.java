/*
 * Sets the fragment for the current ViewPager2 page apart from the other added fragments through
 * one transaction. updatePrimaryFragment reads the adapter's fragment collection and manager, the
 * current item and lastItemId. It acts only when the pager is idle and either the page changed or
 * a refresh is asked for. findViewPager resolves the ViewPager2 that owns a RecyclerView.
 */
package app.viewpager;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.r_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bridge.TypedDelegate;


import observers.PagerObserver;

import transactions.FragmentTransactionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import util.ErrorUtil;

public final class ViewPagerFragmentUpdater {
    public final PagerFragmentAdapter adapter;
    public FragmentTransactionHelper fragmentTransactions;
    public PagerObserver lifecycleObserver;
    public long lastItemId;
    public androidx.viewpager2.widget.b_2 pageChangeCallback;
    public ViewPager2 viewPager;

    public ViewPagerFragmentUpdater(PagerFragmentAdapter adapter) {
        this.adapter = adapter;
        // -1 matches no page index, so the first call passes the change check for whichever page
        // is showing.
        lastItemId = -1L;
    }

    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        // A null parent also fails instanceof, giving the message "Got: null".
        if (!(parent instanceof ViewPager2)) {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
        return (ViewPager2) parent;
    }

    public final void updatePrimaryFragment(boolean refresh) {
        PagerFragmentAdapter adapter = this.adapter;

        final TypedDelegate typedDelegate = adapter.typedDelegate;

        ErrorUtil fragments = adapter.fragments;
        k1_2 mgr = adapter.fragmentManager;

        // viewPager must be set before this runs; each guard here returns without changing
        // lastItemId.
        if (mgr.P()) {
            return;
        }
        // Zero is ViewPager2.SCROLL_STATE_IDLE, so nothing happens while a drag or settle is in
        // progress.
        if (viewPager.getScrollState() != 0) {
            return;
        }
        if (fragments.isEmpty()) {
            return;
        }
        if (adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            return;
        }
        // The page position itself is the key looked up in fragments.
        long itemId = ((long) currentItem);
        if ((itemId != lastItemId) || refresh) {
            Fragment fragment = (Fragment) fragments.get(itemId);

            if (fragment != null) {
                if (fragment.isAdded()) {

                    // Recorded before the loop, which compares every key against it.
                    lastItemId = itemId;

                    androidx.fragment.app.a_2 fTransaction = new androidx.fragment.app.a_2(mgr);

                    ArrayList<List> postponedSetMaxLifecycle = new ArrayList<>();
                    Fragment pending = null;
                    for (int ix = 0; ix < fragments.size(); ix++) {

                        long eachItemId = fragments.keyAt(ix);
                        Fragment each = (Fragment) fragments.valueAt(ix);

                        if (!each.isAdded()) {
                            continue;
                        }
                        // Every added fragment except the current one is passed to fTransaction.l
                        // with r_2.STARTED; the current one is held back and passed with
                        // r_2.RESUMED after the loop. For example, with keys 0 and 1 and page 1
                        // showing, key 0 goes in during the loop and key 1 after it.
                        if (eachItemId != lastItemId) {

                            fTransaction.l(each, r_2.STARTED);

                            ArrayList list = new ArrayList<>();
                            Iterator it = ((CopyOnWriteArrayList) typedDelegate.target).iterator();
                            // Any element in typedDelegate.target makes this throw
                            // ClassCastException. The step therefore completes only while that
                            // list is empty, adding one empty list per fragment.
                            if (it.hasNext()) {
                                throw new ClassCastException();
                            }
                            postponedSetMaxLifecycle.add(list);

                        } else {
                            pending = each;
                        }

                        // Only the current page's fragment gets a visible options menu.
                        each.setMenuVisibility(eachItemId == lastItemId);
                    }


                    if (pending != null) {
                        fTransaction.l(pending, r_2.RESUMED);

                        ArrayList list = new ArrayList<>();
                        Iterator it = ((CopyOnWriteArrayList) typedDelegate.target).iterator();
                        if (it.hasNext()) {
                            throw new ClassCastException();
                        }
                        postponedSetMaxLifecycle.add(list);
                    }

                    if (!fTransaction.a.isEmpty()) {
                        fTransaction.i();
                        // Reversal puts the current fragment's list, which was added last, first
                        // in the check.
                        Collections.reverse(postponedSetMaxLifecycle);

                        for (List list : postponedSetMaxLifecycle) {
                            TypedDelegate.requireEmpty(list);
                        }
                    }
                }
            }
        }
    }
}
