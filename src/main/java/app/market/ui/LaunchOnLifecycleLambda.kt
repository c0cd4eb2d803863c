/*
 * Runs the state and event collectors on the fragment's view lifecycle. repeatOnLifecycle starts
 * collection each time the view reaches STARTED, cancels it when the view drops below STARTED, and
 * suspends until the view is destroyed. Distinct JvmName values keep the two overloads apart after
 * generic erasure.
 */
package app.market.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.customization.CustomizationFragment
import kotlinx.coroutines.flow.Flow

@JvmName("launchStateOnLifecycle")
internal suspend fun launchOnLifecycle(
  lifecycleFragment: CustomizationFragment,
  flow: Flow<CustomizationState>,
  fragment: CustomizationFragment,
) {
  // viewLifecycleOwner throws while the fragment has no view, so this must be called while the
  // view exists.
  val viewLifecycleOwner: LifecycleOwner = lifecycleFragment.viewLifecycleOwner
  val minState: Lifecycle.State = Lifecycle.State.STARTED
  viewLifecycleOwner.repeatOnLifecycle(minState) {
    collectCustomizationState(flow, fragment)
  }
}

@JvmName("launchEventsOnLifecycle")
internal suspend fun launchOnLifecycle(
  lifecycleFragment: CustomizationFragment,
  flow: Flow<CustomizationEvent>,
  fragment: CustomizationFragment,
) {
  val viewLifecycleOwner: LifecycleOwner = lifecycleFragment.viewLifecycleOwner
  val minState: Lifecycle.State = Lifecycle.State.STARTED
  viewLifecycleOwner.repeatOnLifecycle(minState) {
    collectCustomizationEvents(flow, fragment)
  }
}
