package fullscreen

/** MainActivity's name for the interstitial controller's load state. */
typealias AdState = interstitial.AdsState
