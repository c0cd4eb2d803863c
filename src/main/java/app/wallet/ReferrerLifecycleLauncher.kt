/*
 * Collects the flow into a SuggestReferrerEventCollector while the view lifecycle of `fragment` is
 * at least STARTED, stopping collection on stop and starting a fresh collect on each start; `run`
 * suspends until that lifecycle is destroyed.
 */
package app.wallet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.settings.referrer.suggest.SuggestReferrerFragment
import kotlinx.coroutines.flow.Flow

class ReferrerLifecycleLauncher(
    private val fragment: SuggestReferrerFragment,
    private val flow: Flow<Any?>,
    private val collectingFragment: SuggestReferrerFragment,
    private val variant: Int,
) {
    suspend fun run(): Unit {
        fragment.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(SuggestReferrerEventCollector(fragment = collectingFragment, variant = variant))
        }
    }
}
