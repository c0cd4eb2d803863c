/*
 * Collects customization state and event flows by handing each one to a CustomizationCollector
 * whose kind picks the handler (0 state, 1 events); each call suspends until its flow completes or
 * is cancelled.
 */
package app.market.ui

import app.selvovo.com.presentation.customization.CustomizationFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun collectCustomizationState(
  flow: Flow<CustomizationState>,
  fragment: CustomizationFragment,
) {
  flow.collect(CustomizationCollector(fragment, 0))
}

internal suspend fun collectCustomizationEvents(
  flow: Flow<CustomizationEvent>,
  fragment: CustomizationFragment,
) {
  flow.collect(CustomizationCollector(fragment, 1))
}
