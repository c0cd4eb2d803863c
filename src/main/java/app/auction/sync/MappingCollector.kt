/*
 * Converts each value reaching a flow collector into the shape a later step needs, and passes the
 * result to a downstream collector. The stage number given at construction picks one fixed
 * conversion. Some stages keep or drop a whole feed by whether one field is set. Others read one
 * field or setting out, or map records into market, tournament, prize and announcement models. No
 * state is shared between calls beyond the two constructor values, so each emitted value is
 * handled on its own.
 */
package app.auction.sync

import announcement.AnnouncementItem
import app.adapter2.GenericDelegate
import app.selvovo.game.DomainFactory
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.Feed
import app.selvovo.game.Tournament
import app.selvovo.game.UserInfo as UserInfo2
import app.market.PrizePlace
import app.market.TournamentReceive
import auction.MarketCategory
import auction.Rarity
import auction.User
import kotlinx.coroutines.flow.FlowCollector
import app.data.Announcement
import app.data.AppSettings
import app.data.Metadata
import app.data.Participation
import app.data.Promotion
import app.data.Reward
import app.data.ShopItem2
import java.util.Date

/**
 * The downstream collector gets at most one value per emit call; stages 1, 3, 5, 7 and 15 may send
 * nothing.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val stage: Int,
) : FlowCollector<Any?> {

    // The second argument is not used.
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, stage: Int) : this(downstream, stage)

    /**
     * Each cast throws when the incoming value has a different type than its stage expects; for
     * the List and Pair casts the element types are not checked here, so a mismatch only shows
     * when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any stage outside 0 to 28, negative numbers included, falls to the last branch and
        // expects metadata.
        when (stage) {
            0 -> downstream.emit(value = (value as Feed).generalChallenge as Any)
            1 -> {
                // Stages 1, 3, 5 and 7 let a feed through only when the field read by the
                // following even stage is set, since stages 2, 4, 6 and 8 throw when casting a
                // null field to Any; stage 0 has no matching filter.
                if ((value as Feed).dordeVo != null) {
                    downstream.emit(value = value)
                }
            }
            2 -> downstream.emit(value = (value as Feed).dordeVo as Any)
            3 -> {
                if ((value as Feed).tournamentParticipant != null) {
                    downstream.emit(value = value)
                }
            }
            4 -> downstream.emit(value = (value as Feed).tournamentParticipant as Any)
            5 -> {
                if ((value as Feed).experienceBalance != null) {
                    downstream.emit(value = value)
                }
            }
            6 -> downstream.emit(value = (value as Feed).experienceBalance as Any)
            7 -> {
                if ((value as Feed).experienceLevel != null) {
                    downstream.emit(value = value)
                }
            }
            8 -> downstream.emit(value = (value as Feed).experienceLevel as Any)
            9 -> {
                // Both flags are inverted, so (true, false) arrives downstream as (false, true).
                val (lobby, content) = value as Pair<Boolean, Boolean>
                downstream.emit(value = !lobby to !content)
            }
            // valueOf throws IllegalArgumentException when a category type or rarity string
            // matches no constant name exactly, which ends the flow; ownerId and isActivated are
            // folded into one User.
            10 -> downstream.emit(
                value = (value as List<ShopItem2>).map { item ->
                    MarketItem(
                        id = item.id,
                        title = item.title,
                        category = MarketCategory(
                            id = item.category.id,
                            title = item.category.title,
                            beamColor = item.category.beamColour,
                            bgColor = item.category.iconBackgroundColour,
                            type = MarketCategoryType.valueOf(item.category.type),
                        ),
                        rarity = Rarity.valueOf(item.rarity),
                        amount = item.amount,
                        bought = item.bought,
                        icon = item.icon,
                        colour = item.colour,
                        price = item.price.toDouble(),
                        points = item.points,
                        code = item.code,
                        user = User(ownerId = item.ownerId, isActivated = item.isActivated),
                    )
                },
            )
            11 -> downstream.emit(
                value = (value as Participation).run {
                    // The !! throws NullPointerException when no domain matches the slug, so an
                    // unknown slug ends the flow instead of emitting.
                    Tournament(
                        id = tournamentId,
                        participating = isParticipate,
                        activeFrom = Date(activeFrom),
                        activeTo = Date(activeTo),
                        domain = DomainFactory.fromSlug(slug = domain)!!,
                        number = number,
                    )
                },
            )
            12 -> downstream.emit(
                value = (value as Promotion).run {
                    TournamentReceive(
                        id = id,
                        activeTo = Date(activeTo),
                        prizes = buildMap {
                            // Each prize element is cast to Reward before conversion; all four
                            // places are always put in the map, even with empty lists, and
                            // buildMap keeps this first-to-other order.
                            put(key = PrizePlace.FIRST, value = first.map { GenericDelegate.toPrize(it as Reward) })
                            put(key = PrizePlace.SECOND, value = second.map { GenericDelegate.toPrize(it as Reward) })
                            put(key = PrizePlace.THIRD, value = third.map { GenericDelegate.toPrize(it as Reward) })
                            put(key = PrizePlace.OTHER, value = other.map { GenericDelegate.toPrize(it as Reward) })
                        },
                    )
                },
            )
            // Only five fields carry over to each AnnouncementItem, keeping list order and size;
            // an empty list emits an empty list.
            13 -> downstream.emit(
                value = (value as List<Announcement>).map { item ->
                    AnnouncementItem(
                        id = item.id,
                        type = item.type,
                        isForSubscribers = item.isForSubscribers,
                        expiredAt = item.expiredAt,
                        isShown = item.isShown,
                    )
                }
            )
            14 -> downstream.emit(value = (value as UserInfo2).run { hasPremium })
            // Unlike the feed filters, this stage drops only null and passes any non-null value
            // unchanged, whatever its type.
            15 -> if (value != null) downstream.emit(value = value)
            // Stages 16 to 28 each emit one setting from the same settings object, so reading
            // several settings takes one collector per stage.
            16 -> downstream.emit(value = (value as AppSettings).run { isLobbyOpened })
            17 -> downstream.emit(value = (value as AppSettings).run { countriesMap })
            18 -> downstream.emit(value = (value as AppSettings).run { demoPartnerTime })
            19 -> downstream.emit(value = (value as AppSettings).run { isIgnoreTestersTelegram })
            20 -> downstream.emit(value = (value as AppSettings).run { lastOpenedTestersTelegram })
            21 -> downstream.emit(value = (value as AppSettings).run { lastRefOfferAt })
            22 -> downstream.emit(value = (value as AppSettings).run { lastShowUpdateApp })
            23 -> downstream.emit(value = (value as AppSettings).run { maintenanceShowed })
            // A night mode of 0 is emitted as -1.
            24 -> downstream.emit(value = (value as AppSettings)
                .run { takeIf { nightMode != 0 }?.nightMode ?: -1 })
            25 -> downstream.emit(value = (value as AppSettings).run { notifiedUpdateVersion })
            26 -> downstream.emit(value = (value as AppSettings).run { sessionCounter })
            27 -> downstream.emit(value = (value as AppSettings).run { sessionDuration })
            28 -> downstream.emit(value = (value as AppSettings).run { timezone })

            else -> downstream.emit(value = (value as Metadata).annotations)
        }
    }

}
