/*
 * Adapter observer tied to one LinearLayoutManager and a shimmer-list binding, reacting only to
 * item insertions.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ShimmerListBinding;

public final class ScrollToStartListener extends RecyclerView.AdapterDataObserver {
   public final LinearLayoutManager layoutManager;
   public final ShimmerListBinding binding;

   public ScrollToStartListener(LinearLayoutManager layoutManager, ShimmerListBinding binding) {
      this.layoutManager = layoutManager;
      this.binding = binding;
   }

   // Scrolls back to the first item when new items arrive while the list is at the start.
   public final void onItemRangeInserted(int positionStart, int itemCount) {
      LinearLayoutManager manager = this.layoutManager;
      // For an empty list this position is NO_POSITION (-1), and when the list is scrolled away it
      // is a positive index. In neither case does a scroll start.
      if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
         View recyclerView = this.binding.recyclerView;
         // A new LinearSmoothScroller is built for each insert from the RecyclerView's context.
         // positionStart and itemCount are not consulted.
         RecyclerView.SmoothScroller scroller = (RecyclerView.SmoothScroller)(new LinearSmoothScroller(recyclerView.getContext()));
         scroller.setTargetPosition(0);
         manager.startSmoothScroll(scroller);
      }

   }
}
