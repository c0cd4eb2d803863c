/*
 * Ad effect that carries an ad id and whether that ad is rewarded.
 */
package app.ads

class AdIdEvent(val adId: String, val isRewarded: Boolean) : AdsEffect
