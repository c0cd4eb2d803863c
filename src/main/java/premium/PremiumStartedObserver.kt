package premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [target] while the view lifecycle owner of [fragment] is at least STARTED.
 *
 * Collection is cancelled when the lifecycle falls below STARTED and starts again
 * each time it returns to STARTED.
 */
class PremiumStartedObserver(
  private val fragment: PremiumFragment,
  private val flow: Flow<*>,
  private val target: PremiumFragment,
  private val mode: Int
) {

  /**
   * [fragment] supplies the lifecycle and [target] receives values; each return to STARTED builds
   * a new collector and subscribes to [flow] again.
   */
  suspend operator fun invoke() = fragment
    .viewLifecycleOwner
    .repeatOnLifecycle(
      state = Lifecycle.State.STARTED,
      block = { PremiumStateObserver(flow, target, mode)() }
    )
}
