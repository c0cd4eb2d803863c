/*
 * Holds the app-rating dialog's state and records when the dialog was last opened.
 * recordLastTimeOpenRating logs and stores the current time, then posts a NotShow event.
 */
package app.selvovo.com.presentation.settings.apprating

import androidx.lifecycle.ViewModel
import kotlin.random.Random
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import rating.RatingUseCase
import ratingui.RatingEvent
import ratingui.RatingState

class AppRatingViewModel(
    private val setupLastTimeOpenRatingUseCase: RatingUseCase,
    private val completeEstimateRatingUseCase: RatingUseCase
) : ViewModel() {

    /**
     * CONFLATED keeps only the newest unconsumed event, so trySend does not fail for lack of
     * space.
     */
    private val eventChannel = Channel<RatingEvent>(Channel.CONFLATED)
    /**
     * The initial value is picked at random as 0 or 1.
     */
    private val ratingState = MutableStateFlow(RatingState(Random.nextInt(2)))

    fun recordLastTimeOpenRating() {
        val currentTimeMillis = System.currentTimeMillis()
        val store = setupLastTimeOpenRatingUseCase.store
        store.logger.log("RatingRepository $currentTimeMillis")
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        store.preferences.sharedPreferences().edit()
            .putLong("key_last_time_opened_rating", currentTimeMillis)
            .apply()
        eventChannel.trySend(RatingEvent.NotShow)
    }

}
