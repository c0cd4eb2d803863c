/*
 * Bundles the SDK environment, session holder, auth client, scheduler, recorder, gateways and
 * flush coordinator into one SdkDependencies value.
 */
package app.analytics4

import analytics.auth.AuthClient
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.dispatch.AppGateway
import io.grpc.internal.LocalStoreRepository
import kotlinx.serialization.json.JsonObject

internal class SdkComponents(
    val env: AnalyticsEnvironment,
    val sessions: SessionHolder,
    val auth: AuthClient,
    val coordinator: UploadScheduler,
    val recorder: LocalStoreRepository,
    val collectors: AppGateway,
    val scheduler: AppGateway,
    val flush: AppDataCoordinator,
) : SdkDependencies {
    companion object {
        /**
         * A shared JSON object with no entries, for use wherever empty params are needed.
         */
        val EMPTY_PARAMS = JsonObject(emptyMap())
    }
}
