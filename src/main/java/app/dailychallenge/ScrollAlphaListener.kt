/*
 * On each scroll callback the listener picks a target shadow alpha of 0 or 1 from the vertical
 * scroll offset, and it starts an animation only when that target changes.
 */
package app.dailychallenge

import androidx.recyclerview.widget.RecyclerView
import logging.LogHolder
import ui.binding.DailyChallengesFragmentBinding

/**
 * Fades the list's top shadow in once the list has scrolled away from the top.
 */
class ScrollAlphaListener(private val binding: DailyChallengesFragmentBinding) : RecyclerView.OnScrollListener() {
    private var lastAlpha = 0f
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val logger = LogHolder.logger
        recyclerView.scrollY
        logger.g()
        // An offset of 4 gives 0 and an offset of 10 gives 1.
        val alpha = if (recyclerView.computeVerticalScrollOffset() < 10) {
            0f
        } else 1f

        // Comparing with the last target keeps scroll events from restarting the animation.
        if (lastAlpha != alpha) {
            binding.vShadow.animate().alpha(alpha)
        }

        lastAlpha = alpha
    }

}
