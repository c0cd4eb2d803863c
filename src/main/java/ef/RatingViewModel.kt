/*
 * Holds the rating prompt's state and records when the prompt was last opened, then asks the
 * screen to close through a one-shot event channel.
 */
package ef

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.random.Random
import app.cache.RatingPromptChecker

class RatingViewModel(
    val setupLastTimeOpenRatingUseCase: RatingPromptChecker,
    val completeEstimateRatingUseCase: RatingPromptChecker
) : ViewModel() {

    /**
     * The channel is conflated, so only the newest undelivered action is kept and trySend does not
     * fail for lack of buffer space.
     */
    val events = Channel<ChartAction>(Channel.CONFLATED)
    /**
     * The initial state is built from a random 0 or 1, picked once for the life of this ViewModel.
     */
    val state = MutableStateFlow(RatingState(Random.nextInt(2)))

    fun saveLastTimeOpened() {
        val repository = setupLastTimeOpenRatingUseCase.ratingRepository
        val currentTimeMillis = System.currentTimeMillis()
        repository.logger.logDebug("RatingRepository " + currentTimeMillis)
        repository.localPreferences.prefs.edit()
            .putLong("key_last_time_opened_rating", currentTimeMillis).apply()
        events.trySend(ChartAction.Close)
    }

}
