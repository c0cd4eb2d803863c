/*
 * Runs a flow collection tied to a fragment's view lifecycle. When invoked as a coroutine body, it
 * wraps the flow, fragment and kind in a CustomizationItemCollectJob and hands that job to
 * repeatOnLifecycle on the host's view lifecycle owner.
 */
package app.customization.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.customization.item.CustomizationItemDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ItemDialogCollector(
	private val host: CustomizationItemDialogFragment,
	private val flow: Flow<*>,
	private val fragment: CustomizationItemDialogFragment,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// restarts the collection every time the view reaches CREATED
		val job = CustomizationItemCollectJob(flow, null, fragment, kind)
		// Suspends until the view lifecycle is destroyed, so invoke returns only then; reading
		// viewLifecycleOwner throws if the host has no view yet.
		host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, job)
	}

}
