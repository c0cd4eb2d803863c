/*
 * Resolves the open ad id through the comeback provider, starting from the value held in adIdRef,
 * and logs it. A non-null id is posted to the main mediator as an AdIdEvent, and a failed
 * resolution is dropped silently.
 */
package app.startup

import app.ads.AdIdEvent
import app.ads.DebugLog
import kotlin.jvm.internal.Ref

class OpenAdIdTask(private val repository: AppStartup2, private val adIdRef: Ref.ObjectRef<String>) {

    suspend fun run() {
        runCatching {
            repository.comebackAdIdProvider.resolveCampaign(initialAdId = adIdRef.element)
        }.onSuccess { result ->
            val (openAdId, isBackendResolved) = result
           val logLevel = DebugLog.maxLogLevel
            "Open ad_id: ${openAdId}".let(DebugLog::log)
            openAdId?.let {
                ChartAction(AdIdEvent(it, isBackendResolved)).let { action -> repository.mainMediator.update(action) }
            }
        }
    }
}
