/*
 * Supplies DiffUtil's item identity and content checks for several kinds of list, chosen by the
 * constructor's kind number. Each branch casts both items to one model type, so the kind must
 * match what the list holds or the cast throws ClassCastException. DiffUtil asks
 * areContentsTheSame only for pairs that areItemsTheSame accepted.
 */
package language

import androidx.recyclerview.widget.DiffUtil
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.message.Message
import app.dailychallenge.DailyChallenge
import app.marketplace.set.MarketplaceEntry
import app.market.ui.CustomizationModel
import app.challenges2.GeneralChallenge
import app.selvovo.game.TournamentParticipant
import app.deals4.OpenDealModel
import auction.UserLotBetItem

/**
 * Kind 0 is LanguageModel and 1 to 8 are the types in the when branches below. Any other value,
 * including a negative one, falls to the OpenDealModel branch.
 */
class ItemDiffCallback(private val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as LanguageModel).language.code == (newItem as LanguageModel).language.code

            1 -> (oldItem as DailyChallenge).id == (newItem as DailyChallenge).id
            // Entries match by runtime class alone, so two entries of the same subclass always
            // count as one item and only the content check can report a change.
            2 -> (oldItem as MarketplaceEntry).javaClass == (newItem as MarketplaceEntry).javaClass
            3 -> (oldItem as CustomizationModel).id == (newItem as CustomizationModel).id
            4 -> (oldItem as GeneralChallenge).id == (newItem as GeneralChallenge).id
            5 -> (oldItem as Message).id == (newItem as Message).id
            // Because isCancelable is part of identity, a flip of that flag is reported as a
            // removal plus an insertion rather than an in-place change.
            6 -> (oldItem as DealItem).id == (newItem as DealItem).id && newItem.isCancelable == oldItem.isCancelable
            // Bets are keyed by creation time together with the bettor's id, so two users' bets
            // with the same createdAt stay separate items.
            7 -> (oldItem as UserLotBetItem).createdAt == (newItem as UserLotBetItem).createdAt && newItem.userInfo.id == oldItem.userInfo.id
            8 -> (oldItem as TournamentParticipant).id == (newItem as TournamentParticipant).id
            else -> (oldItem as OpenDealModel).dealItem.id == (newItem as OpenDealModel).dealItem.id
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> (oldItem as LanguageModel) == (newItem as LanguageModel)
            // The row is unchanged only if equals holds and the cooldown seconds also match.
            1 -> (oldItem as DailyChallenge) == (newItem as DailyChallenge)
                    && oldItem.cooldownSeconds == newItem.cooldownSeconds

            2 -> (oldItem as MarketplaceEntry) == (newItem as MarketplaceEntry)
            3 -> {
                // Compare by market item when both have one, treat a gained or lost market as changed,
                // otherwise compare by id
                val oldMarket = (oldItem as CustomizationModel).market
                val newMarket = (newItem as CustomizationModel).market
                // When both models have a market, only its user field is compared, so changes to
                // other market fields leave the row unchanged.
                if (oldMarket != null && newMarket != null) oldMarket.user == newMarket.user
                else oldMarket == newMarket && oldItem.id == newItem.id
            }

            4 -> (oldItem as GeneralChallenge) == (newItem as GeneralChallenge)
            5 -> (oldItem as Message) == (newItem as Message)
            6 -> (oldItem as DealItem) == (newItem as DealItem)
            7 -> (oldItem as UserLotBetItem) == (newItem as UserLotBetItem)
            8 -> (oldItem as TournamentParticipant) == (newItem as TournamentParticipant)
            else -> (oldItem as OpenDealModel) == (newItem as OpenDealModel)
        }
    }
}
