/*
 * Pairs an AppOpenAdsController with a mutable shown flag held in a Ref.BooleanRef.
 */
package app.ads.appopen2

import kotlin.jvm.internal.Ref

class AppOpenState(
    val controller: AppOpenAdsController,
    val shown: Ref.BooleanRef,
)
