/*
 * Produces startup log text only when invoked: variant 0 gives the initializing line with the
 * version and a masked key; 1 gives the initialized line with customer state, token presence and
 * config description; any other posts a network.available event and returns Unit.
 */
package app.analytics4

import analytics.auth.AuthClient
import app.dispatch.AppGateway
import app.marketplace.chest.AnalyticsClient
import events.EventBus

internal class StartupLogSupplier(
    private val owner: AnalyticsClient,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> {
            val version: SemanticVersion = Category2.VERSION
            val config = owner.config
            "SDK initializing: version=$version, sdkKey=***, waitForCustomerUserId=true"
        }
        1 -> {
            val config = owner.config
            val customerState = config.status
            val hasToken = config.configValue != null
            val snapshot = config.config
            // With no config snapshot the description is "none"; otherwise the auth client's
            // endpoint URL is passed as the default.
            val description = snapshot?.describeWithDefault((owner.auth as AuthClient).endpointUrl) ?: "none"
            "SDK initialized: customerState=$customerState, hasToken=$hasToken, config=$description"
        }
        else -> {
            val gateway = owner.bridge as AppGateway
            val block = SyncCoroutine(owner, 1)
            (gateway.secondary as EventBus).post(AnalyticsEvent("network.available", block))
            Unit
        }
    }
}
