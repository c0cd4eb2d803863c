/*
 * Collects the flow only while the fragment's view lifecycle is at least STARTED, cancelling on
 * stop and starting a fresh collect on each start.
 */
package app.balance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.onboarding.OnboardingFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun launchOnboarding(mode: Int, fragment: OnboardingFragment, flow: Flow<*>, collectorFragment: OnboardingFragment) {
    val lifecycleOwner = fragment.viewLifecycleOwner
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectOnboarding(mode, flow, collectorFragment)
    }
}
