package adgroups

/** The app-open controller's name for the ad controllers' analytics holder. */
typealias AppOpenAdsGroup = animation.MultiPurposeHolder
