/*
 * Tears down a pager's tab wiring, or cancels a Recomposer, once the watched view leaves the
 * window; nothing happens on attach. The kind given to the constructor selects which casts and
 * cleanup steps run, and the same instance unregisters itself during that cleanup.
 */
package challenges

import android.view.View
import androidx.compose.runtime.Recomposer
import ui.binding.HostChallengesFragmentBinding
import app.selvovo.com.databinding.PagerContentBinding
import app.selvovo.com.databinding.PagerTabsBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * kind decides the casts: 0 host binding with TabLayoutMediator, 1 a View with its Recomposer, 2
 * PagerTabsBinding, anything else PagerContentBinding. A mismatch throws ClassCastException only
 * at detach.
 */
class AttachStateListener(
   val kind: Int,
   val target: Any,
   val callback: Any,
) : View.OnAttachStateChangeListener {
   override fun onViewAttachedToWindow(view: View) {
      // Нужна только реакция на отсоединение.
   }

   override fun onViewDetachedFromWindow(view: View) {
      // Each branch first removes this listener, so a later detach of the same view does not
      // repeat the cleanup, and then releases the callback.
      when (kind) {
         0 -> {
            val binding = target as HostChallengesFragmentBinding
            binding.pager.removeOnAttachStateChangeListener(this)
            (callback as TabLayoutMediator).detach()
            // Once the mediator has detached, the pager is left without an adapter and keeps no
            // reference to it.
            binding.pager.adapter = null
         }
         1 -> {
            (target as View).removeOnAttachStateChangeListener(this)
            (callback as Recomposer).cancel()
         }
         2 -> {
            val binding = target as PagerTabsBinding
            binding.pager.removeOnAttachStateChangeListener(this)
            (callback as TabLayoutMediator).detach()
            binding.pager.adapter = null
         }
         else -> {
            val binding = target as PagerContentBinding
            binding.pager.removeOnAttachStateChangeListener(this)
            (callback as TabLayoutMediator).detach()
            binding.pager.adapter = null
         }
      }
   }
}
