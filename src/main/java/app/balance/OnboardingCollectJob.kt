/*
 * Collects the flow in the calling coroutine through an OnboardingCollector for the given mode.
 */
package app.balance

import app.selvovo.com.presentation.onboarding.OnboardingFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun collectOnboarding(mode: Int, flow: Flow<*>, fragment: OnboardingFragment) {
    flow.collect(OnboardingCollector(fragment, mode))
}
