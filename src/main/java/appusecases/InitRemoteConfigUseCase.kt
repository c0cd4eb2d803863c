package appusecases

import app.auth.flow.RemoteConfigRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.tasks.await
import logging.Logger

/**
 * InitRemoteConfig (AppStartup2's start, within its 2 s): fetches and activates the remote config,
 * then publishes the settings it gives; a failed fetch keeps the settings there are (as the remote
 * config manager's listener in RouterHolder does).
 */
class InitRemoteConfigUseCase(private val remoteConfigRepository: RemoteConfigRepository) {
    suspend operator fun invoke() {
        runCatching { Firebase.remoteConfig.fetchAndActivate().await() }
            .onSuccess { remoteConfigRepository.applyConfig() }
            .onFailure { Logger.warn("RemoteConfig", "Fetch failed", it) }
    }
}
