package interstitial

import logging.LogHolder

/**
 * expiresAt is compared with System.currentTimeMillis(); the poll loop drops entries past it.
 */
class TimedInterstitialAd(val expiresAt: Long, val interstitialAd: f_2)
