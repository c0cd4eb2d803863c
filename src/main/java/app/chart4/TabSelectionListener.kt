/*
 * Shows the child of the binding's secondAction ViewFlipper whose index matches the newly selected
 * tab. Unselect and reselect change nothing.
 */
package app.chart4

import android.widget.ViewFlipper

import ui.binding.StateViewBinding
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val binding: StateViewBinding,
    private val position: Int
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (position) {
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        when (position) {
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (position) {
            // secondAction must be a ViewFlipper or this cast throws. Selecting tab 2 shows the
            // flipper's third child.
            0 -> (binding.secondAction as ViewFlipper).displayedChild = tab.position
            else -> (binding.secondAction as ViewFlipper).displayedChild = tab.position
        }
    }
}
