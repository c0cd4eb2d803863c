/*
 * Ties one ad request to its controller and to a flag marking it as the extra manual attempt.
 */
package app.rewardedads

import kotlin.jvm.internal.Ref

class LoadCallback(val controller: RewardedAdsController, val flag: Ref.BooleanRef)
