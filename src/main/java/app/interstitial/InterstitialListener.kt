package app.interstitial

/** Told to go on once the interstitial shown for its tag has closed (or none could show). */
fun interface InterstitialListener {
    fun onNext()
}
