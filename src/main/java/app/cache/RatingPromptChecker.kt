package app.cache

import app.auction.sync.LeaderboardRepository
import com.google.android.material.datepicker.AdsRepository
import java.util.concurrent.TimeUnit

/**
 * The rating prompt is due once three days have passed since it was last opened,
 * unless the rating was already completed.
 */
class RatingPromptChecker(val ratingRepository: LeaderboardRepository, variant: Int) {

    /**
     * adsRepository is ignored; this always delegates with variant 0.
     */
    constructor(ratingRepository: LeaderboardRepository, adsRepository: AdsRepository) : this(ratingRepository, 0)

    companion object {
        // 3 days = 259,200,000 ms.
        private val RATING_COOLDOWN = TimeUnit.DAYS.toMillis(3)
    }

    fun shouldShowRating(): Boolean {
        val lastOpenedAt = ratingRepository.localPreferences.prefs.getLong("key_last_time_opened_rating", 0L)
        val ratingCompleted = ratingRepository.localPreferences.prefs.getBoolean("key_complete_estimated_rating", false)
        // A missing timestamp reads as 0, so a never-opened prompt is due at once; exactly three
        // days still counts as too soon.
        if (lastOpenedAt + RATING_COOLDOWN >= System.currentTimeMillis()) return false
        if (ratingCompleted) return false
        return true
    }
}
