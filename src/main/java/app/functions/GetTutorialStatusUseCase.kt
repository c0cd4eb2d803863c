package app.functions

import app.auction.sync.UserRepository
import app.prefs.EnumPrefListener
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.game.TutorialStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * Lost use case: AppDataCoordinator's tutorial role (15) only stores it. The view-model graph builds it over the
 * user repository (FeatureComponent's createUserFlowState); the home tab's view model observes a
 * tutorial's status with it.
 */
class GetTutorialStatusUseCase(private val userRepository: UserRepository) {
    /** The status that the user repository stores for [type] ("tutorial_<type>", LAUNCH when unset), now and on each change. */
    fun observe(type: TutorialType): Flow<TutorialStatus> = callbackFlow<Any?> {
        val prefs = userRepository.preferences.prefs
        val listener = EnumPrefListener("tutorial_$type", this, 0)
        send(TutorialStatus.values().getOrNull(prefs.getInt("tutorial_$type", -1)) ?: TutorialStatus.LAUNCH)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.map { it as TutorialStatus }
}
