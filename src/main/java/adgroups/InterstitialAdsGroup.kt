package adgroups

/** The interstitial controller's name for the ad controllers' analytics holder. */
typealias InterstitialAdsGroup = animation.MultiPurposeHolder
