package promo

import java.io.Serializable

/**
 * What a promo offer gives, as the promo offer dialog shows it (the class was lost): its [rewardType] (which reward
 * layout, 1 to 4 rows, and which type icon), the type icon's [level], the struck-through old price ([description]),
 * the premium days of a premium deal ([days]) and the reward rows themselves ([rewards]: an icon and its text each).
 */
data class PromoDeal(
    val rewardType: PromoRewardType = PromoRewardType.NONE,
    val level: Int = 0,
    val description: String = "",
    val days: Int = 0,
    val rewards: List<PromoRewardRow> = emptyList(),
) : Serializable

/** A reward type and the reward layout it takes (0: none). Only the type that the game server's list implies is known. */
enum class PromoRewardType(val layoutType: Int) { NONE(0) }

/** One reward row of a promo offer: its icon ([c_4], a drawable) and its text ([d]). */
class PromoRewardRow(val c_4: Int, val d: Any?) : Serializable
