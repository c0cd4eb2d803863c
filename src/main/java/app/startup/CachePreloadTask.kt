/*
 * Picks a startup step by stage: stage 0 preloads through the owner and returns Unit, and any
 * other stage returns the login workflow's result.
 */
package app.startup

import app.login.StepReporter

class CachePreloadTask(
    private val stage: Int,
    private val ownerRef: AppStartup2,
    private val caller: StepReporter
) {
    suspend fun run(): Any? {
        if (stage == 0) {
            ownerRef.preload(caller)
            return Unit
        }
        return ownerRef.loginWorkflow.run(caller)
    }
}
