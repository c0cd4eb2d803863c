package premium

import app.selvovo.com.presentation.settings.premium.PremiumFragment
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into a [PremiumStateCollector] running the given [mode]. */
class PremiumStateObserver(
  private val flow: Flow<*>,
  private val fragment: PremiumFragment,
  private val mode: Int
) {

  /**
   * This suspends until [flow] completes or the calling coroutine is cancelled.
   */
  suspend operator fun invoke() = flow
    .collect(
      PremiumStateCollector(fragment, mode)
    )
}
