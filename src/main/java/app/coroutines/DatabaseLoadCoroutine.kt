/*
 * Extension functions on RewardsViewModel that fill challenge state from local storage and write
 * the in-memory challenges back. loadFromDatabase stops when the initial app data is empty;
 * otherwise it calls load() and reads the stored challenges on the IO dispatcher.
 * syncStoredChallenges sends challenges to sync and republishes them. Errors in either are passed
 * to analyticsLogger rather than rethrown.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun RewardsViewModel.loadFromDatabase(
    scope: CoroutineScope
) {
    val stored = appRepository.loadInitialData()

    // With no initial data, load() and the stored-challenge read are both skipped.
    if (stored.isEmpty()) return

    load()

    val res = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            challengesRepository.stored()
        }
    }
    val cached = res.getOrNull()

    if (cached != null) {
        eventLogger("loadDB size ${cached.size}")

        eventLogger("loadDB ids ${cached.map { it.id }}")

        // An empty stored list leaves the current challenges and state as they were.
        if (cached.isNotEmpty()) {
            challenges = cached
            state.update {
                it.copy(items = cached)
            }
            updateUnreceivedRewardsFlag()
        }
    }

    res.exceptionOrNull()?.let {
        analyticsLogger(it)
    }

}

suspend fun RewardsViewModel.syncStoredChallenges(
    scope: CoroutineScope
) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            challengesRepository.sync(challenges)
        }
    }
    // On a failed sync the state keeps its previous items.
    if (result.isSuccess) {
        state.update {
            it.copy(items = challenges)
        }
    }
    result.exceptionOrNull()?.let {
        analyticsLogger(it)
    }
}
