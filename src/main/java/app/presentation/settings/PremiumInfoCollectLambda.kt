/*
 * Suspends while collecting flow, handing every value to a PremiumInfoEventCollector for fragment
 * and kind.
 */
package app.presentation.settings

import app.selvovo.com.presentation.settings.premium.info.PremiumInfoFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectPremiumInfo(flow: Flow<*>, fragment: PremiumInfoFragment, kind: Int) {
    flow.collect(PremiumInfoEventCollector(fragment, kind))
}
