/*
 * Converts reward items into the marketplace's Prize models and drops anything it cannot map.
 * Money and coin rewards carry an amount truncated to Int. Thing rewards become a detailed card
 * built from the item's code, attributes and levels. Market rewards become one of five decoration
 * kinds, chosen by the position of their category in its enum.
 */
package app.marketplace.rewards

import android.net.Uri
import app.selvovo.com.presentation.marketplace.models.Chest.Prize
import app.city.CityLookup
import app.numeric.value.DoubleValue
import app.numeric.value.PointsValue
import app.numeric.value.MarketReward
import app.numeric.value.RewardItem
import app.numeric.value.ThingsReward

object RewardMapper {

    /**
     * Returns a new ArrayList even for an empty input, keeping input order with the unmapped
     * entries removed.
     */
    fun toPrizes(rewards: List<RewardItem>): ArrayList<Prize> {
        return rewards.mapNotNullTo(ArrayList()) { reward ->
            when (reward) {
                is DoubleValue -> Prize.Money(reward.mutableLikes.toInt())
                is PointsValue -> Prize.Coins(reward.originalTargetUrl.toInt())
                is ThingsReward -> {
                    val thing = reward.item
                    // Both the image path and the title come from thing.code. For a code such as
                    // "abcd42" the lookup key is "42", and a failed lookup gives an empty title.
                    Prize.Thing(
                        imageUrl = Uri.parse("file:///android_asset/things/${thing.code}.webp"),
                        title = CityLookup.find(thing.code.drop(4))?.kind?.name.orEmpty(),
                        level = thing.level,
                        attack = thing.extraAttributes.health,
                        defence = thing.attributes.health,
                        health = thing.attributes.speed,
                        speed = thing.extraAttributes.speed,
                        arV = thing.attributes.averageMaturation,
                        atcV = thing.extraAttributes.averageMaturation,
                        levels = thing.levels.map { l ->
                            Prize.Thing.Level(l.number, l.velocity)
                        },
                    )
                }

                is MarketReward -> {
                    val category = reward.item.category.type
                    val id = reward.item.colour
                    val url = reward.item.icon
                    // Ordinals 0, 1 and 3 use the icon URL, and 2 and 5 use the colour. Any other
                    // ordinal, such as 4, gives null, so the reward is dropped.
                    when (category.ordinal) {
                        0 -> Prize.Decoration.Emoticon(url)
                        3 -> Prize.Decoration.Flag(url)
                        1 -> Prize.Decoration.Avatar(url)
                        5 -> Prize.Decoration.NameColor(id)
                        2 -> Prize.Decoration.Frame(id)
                        else -> null
                    }
                }

                else -> null
            }
        }
    }

}
