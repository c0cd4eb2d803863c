/*
 * Turns raw chest and thing lists from a flow into list groups and sends them downstream. Kind 0
 * reads the free-chest cooldown from preferences and builds tiered chest models. Any other kind
 * builds thing models, reads the reorder cooldown and loads the reorder cost from trade config.
 * Both branches assume the matching use case is a RepairCooldownSaver; otherwise the cast throws.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplaceItemType
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import app.cache.RepairCooldownSaver
import app.city.CityLookup
import app.numeric.value.ChestsItem
import app.numeric.value.ItemKind
import app.numeric.value.ThingsItem
import app.marketplace.set.ChestsGroup
import app.marketplace.set.ThingsGroup
import logging.LogHolder
import kotlinx.coroutines.flow.FlowCollector

class MarketplaceListMapper(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: MarketplaceViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a list of chests for this kind; the element type is not
                // checked by the cast.
                val src = value as List<ChestsItem>
                val pm = (viewModel.dependencies.observeDordeVoFeedUseCase as RepairCooldownSaver).adsRepository.storage.prefs
                // A missing key yields 0, so no cooldown end is recorded.
                val freeCooldownEndTs = pm.getLong("free_chest_cooldown_end_at", 0L)
                val s = LogHolder.logger
                s.g()
                src.map { Pair(Pair(it.count, it.count < it.limit), it.available) }.toString()
                s.g()
                val r = src.mapIndexed { idx, it ->
                    // кулдаун бесплатного сундука есть только у первого сундука
                    val end = if (idx == 0) freeCooldownEndTs else 0L
                    // Position sets the tier: index 2 becomes Tier3, and a fifth or later chest
                    // falls back to Tier1.
                    val type = when (idx + 1) {
                        1 -> MarketplaceItemType.Chest.Tier1
                        2 -> MarketplaceItemType.Chest.Tier2
                        3 -> MarketplaceItemType.Chest.Tier3
                        4 -> MarketplaceItemType.Chest.Tier4
                        else -> MarketplaceItemType.Chest.Tier1
                    }

                    MarketplaceChest(
                        it.id,
                        type,
                        it.price,
                        end,
                        it.count,
                        it.limit,
                    )
                }
                downstream.emit(ChestsGroup(r))
            }
            
            else -> {
                // Every non-zero kind is treated as a list of things.
                val src = value as List<ThingsItem>
                val r = src.map {
                   // The city lookup uses the first four characters of the key, or the whole key
                   // if it is shorter.
                   MarketplaceThing(
                    it.name,
                    it.key,
                    it.price,
                    // если город не найден — пустая строка
                    CityLookup.find(it.key.take(4))?.category?.name.orEmpty(),
                    it.status == ItemKind.Bought,
                    it.rate,
                    it.amount.toInt(),
                    it.progress.a,
                    it.progress.b,
                    it.progress.c,
                   )
                }
                val pm = (viewModel.dependencies.dordeVoInfoUseCase as RepairCooldownSaver).adsRepository.storage.prefs
                val reorderEnd = pm.getLong("reorder_cooldown_end_at", 0L)
                val cfg = viewModel.dependencies.tradeParamsUseCase.loadConfig() // suspend
                val reorderCost = cfg.dordeVoPartsItemsRegenerateCoinsCost
                // Things groups are always emitted with loading off, carrying the stored reorder
                // end time and cost.
                downstream.emit(ThingsGroup(r, reorderEnd, false, reorderCost))
            }
        }
    }
}
