/*
 * Collection starts each time the fragment's view lifecycle reaches STARTED and is cancelled when
 * it drops below. It then restarts on the next start, so no values are handled while stopped.
 */
package app.presentation.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.premium.info.PremiumInfoFragment
import kotlinx.coroutines.flow.Flow

suspend fun observePremiumInfo(
    fragment: PremiumInfoFragment,
    flow: Flow<*>,
    target: PremiumInfoFragment,
    kind: Int
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPremiumInfo(flow, target, kind)
    }
}
