package ads.reward

/** Told whether the user confirmed watching an ad for a reward (null when no answer came). */
interface ResultCallback {
    fun onRewardConfirmed(confirmed: Boolean?)
}
