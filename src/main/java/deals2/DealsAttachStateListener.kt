/*
 * Tears down the link between the tabs and the pager when the pager leaves the window. In every
 * mode, detaching unregisters this listener from binding.pager and detaches the mediator, and
 * attaching does nothing. DealsFragment registers it with mode 0.
 */
package deals2

import android.view.View
import ui.binding.TournamentBinding
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator

class DealsAttachStateListener(
    private val binding: TournamentBinding,
    private val tabMediator: TabPagerMediator,
    private val mode: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (mode) {
            0 -> {
            }

            else -> {
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (mode) {
            0 -> {
                binding.pager.removeOnAttachStateChangeListener(this)
                tabMediator.detach()
            }

            else -> {
                binding.pager.removeOnAttachStateChangeListener(this)
                tabMediator.detach()
            }
        }
    }
}
