package app.rewardedads

/** A queued ad and when it loaded; it may be shown for four hours. */
class TimedAd(val loadedAt: Long, val ad: LoadedRewardedAd) {
    fun isExpired(): Boolean = System.currentTimeMillis() - loadedAt >= 4L * 3600000L
}
