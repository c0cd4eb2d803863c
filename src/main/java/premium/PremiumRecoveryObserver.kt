package premium

import app.selvovo.com.presentation.settings.premium.PremiumFragment
import kotlinx.coroutines.flow.Flow

/** Collects navigation (mode 0) or one-off UI events (any other mode) from [flow]. */
class PremiumRecoveryObserver(
  private val flow: Flow<*>,
  private val fragment: PremiumFragment,
  private val mode: Int
) {

  /**
   * Mode 0 maps to collector mode 2 (navigation); every other value maps to 3, the event branch.
   */
  suspend operator fun invoke() = flow
    .collect(
      PremiumStateCollector(fragment, if (mode == 0) 2 else 3)
    )
}
