/*
 * Fades the toolbar shadow in when content scrolls below the top, and out on return.
 */
package app.domain

import android.view.View

import kotlin.jvm.internal.Ref

import ui.binding.ProfileFragmentBinding

class ScrollAlphaListener(
    val alphaState: Ref.FloatRef,
    val binding: ProfileFragmentBinding
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // `alphaState` stores the last target, so each crossing starts one animation.
        if (scrollY > 0 && alphaState.element == 0.0f) {
            binding.toolbarShadow.animate().alpha(1f)
            alphaState.element = 1.0f
        } else if (scrollY == 0 && alphaState.element == 1.0f) {
            binding.toolbarShadow.animate().alpha(0f)
            alphaState.element = 0.0f
        }
    }
}
