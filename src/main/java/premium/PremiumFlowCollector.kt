/*
 * Collects a flow in the fragment's view lifecycle scope and runs action only while the view is at
 * least STARTED. Collection is cancelled on stop and starts again on each return to STARTED.
 */
package premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> PremiumFragment.collectPremiumFlow(
  flow: Flow<T>,
  crossinline action: suspend PremiumFragment.(T) -> Unit
) {
  viewLifecycleOwner.lifecycleScope.launch {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      flow.collect {
        this@collectPremiumFlow.action(it)
      }
    }
  }
}
