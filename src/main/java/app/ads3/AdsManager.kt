/*
 * Keeps recent paid ecpm values for each ads type and maps each type to a tier from the remote
 * config. applyConfig fills the tiers and sets started. Before that, selectGroup finds no groups,
 * so recordPaid only records history. recordPaid picks the type's tier from its recent values,
 * then sets currentGroup from the active groups. reload repeats the pick from stored ecpm values.
 */
package app.ads3

import app.analytics3.AdFormat
import app.premium.AdsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsManager(
    private val storage: AdsStorage,
    private val coroutineScope: CoroutineScope,
    private val onLog: (String) -> Unit
) {
    private var started = false

    private var groupedAds = emptyMap<GroupKey, List<AdsGroup>>()

    /**
     * Stays the zero-threshold base group until some active group is chosen.
     */
    var currentGroup: AdsGroup = AdsGroup("base", 0.0)
    val activeGroups = mutableMapOf<GroupKey, AdsGroup>()
    private val ecpmHistory = mutableMapOf<GroupKey, List<Double>>()

    /**
     * Snapshot keys that match no GroupKey are dropped.
     */
    private suspend fun loadStoredEcpm(): Map<GroupKey, Double> {
        return storage.readSnapshot().mapNotNull { (key, value) ->
            val stored = GroupKey.all.find { it.key == key } ?: return@mapNotNull null
            stored to value.ecpm
        }.toMap()
    }

    fun recordPaid(adsType: GroupKey, ecpm: Double) {
        onLog("Paid: ${adsType.key} - $ecpm")
        // NaN, infinite and negative values never enter the history.
        if (ecpm.isFinite().not() || ecpm < 0) {
            onLog("Skip unusable ecpm: $ecpm")
            return
        }
        val previous = ecpmHistory[adsType].orEmpty()
        // Keeps the newest three: [1.0, 2.0, 3.0] plus 4.0 gives [2.0, 3.0, 4.0].
        val updated = (previous + ecpm).takeLast(3)
        ecpmHistory[adsType] = updated

        // Averages the two largest, so [2.0, 3.0, 4.0] gives 3.5, and a single value averages to
        // itself.
        val ecpmAvg = updated.sortedDescending().take(2).average()

        val chosen = selectGroup(adsType, ecpmAvg)
        // A null choice, when the type has no tiers, keeps that type's previous active group.
        chosen?.let { activeGroups[adsType] = it }

        // The active group ranked highest within its own ads type becomes the current one
        activeGroups.maxByOrNull { entry ->
            groupedAds[entry.key]?.sortedBy { it.ecpmFrom }?.indexOf(entry.value) ?: 0
        }?.value?.let { currentGroup = it }

        onLog("Set active groups: $activeGroups")
        onLog("Set current group: $currentGroup")

        if (started) {
            coroutineScope.launch(Dispatchers.IO) {
                loadStoredEcpm()
            }
        }
    }

    /**
     * Takes the remote config's ecpm tiers (its ecpmConfig, keyed by ad format, whose key names the
     * ads type); types the config leaves out have no groups.
     */
    fun applyConfig(config: AdsConfig) {
        // Replaces all tiers at once, dropping formats that are not an AdFormat or match no
        // GroupKey, and list items that are not AdsGroup.
        groupedAds = config.ecpmConfig.entries.mapNotNull { (format, groups) ->
            val type = GroupKey.all.find { it.key == (format as? AdFormat)?.key } ?: return@mapNotNull null
            type to (groups as? List<*>).orEmpty().filterIsInstance<AdsGroup>()
        }.toMap()
        started = true
        onLog("Set grouped ads: $groupedAds")
    }

    /** Selects each type's group again from the stored ecpm averages. */
    suspend fun reload() {
        loadStoredEcpm().forEach { (type, ecpm) -> selectGroup(type, ecpm)?.let { activeGroups[type] = it } }
        onLog("Reloaded active groups: $activeGroups")
    }

    private fun selectGroup(adsType: GroupKey, ecpm: Double): AdsGroup? {
        val groups = groupedAds[adsType].orEmpty().sortedBy { it.ecpmFrom }
        // Takes the highest tier whose threshold the ecpm reaches, so thresholds 0, 1 and 5 with
        // ecpm 3 give the 1 tier. An ecpm below every threshold gets the lowest tier, and a type
        // with no tiers gets null.
        return groups.lastOrNull { ecpm >= it.ecpmFrom } ?: groups.firstOrNull()
    }
}
