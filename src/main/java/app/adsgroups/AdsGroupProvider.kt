package app.adsgroups

import adtype.AdType
import app.ads3.AdsManager
import app.ads3.GroupKey

/** The ad controllers' view of the ads groups that [target] picks from each ads type's ecpm. */
class AdsGroupProvider(val target: AdsManager) {
    /** The user's group state (its current group). */
    val groupState: AdsManager get() = target

    /** The group an ad of this kind is requested for: the one its ecpm chose, else the current one. */
    fun adsGroup(type: AdType): String {
        val key = when (type) {
            AdType.AppOpen -> GroupKey.AppOpen
            AdType.Interstitial -> GroupKey.Interstitial
            AdType.Rewarded -> GroupKey.Rewarded
        }
        return (target.activeGroups[key] ?: target.currentGroup).name
    }
}
