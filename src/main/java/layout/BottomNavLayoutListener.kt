package layout

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import ui.binding.HomeFragmentBinding

/**
 * The home screen's layout listener: while the soft keyboard covers the lower part of the screen
 * (the visible frame is less than three quarters of the root's height), the bottom navigation and
 * its border are hidden, and they show again when it closes.
 */
class BottomNavLayoutListener(private val binding: HomeFragmentBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = binding.root
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val keyboardShown = root.rootView.height > 0 && visible.height() < root.rootView.height * 3 / 4
        val visibility = if (keyboardShown) View.GONE else View.VISIBLE
        if (binding.bottomNav.root.visibility != visibility) {
            binding.bottomNav.root.visibility = visibility
            binding.bottomNavBorder?.visibility = visibility
        }
    }
}
