/*
 * Returns a copy of a state object with one list field replaced by the stored payload. The
 * construction arity picks both the state type p1 must have and the field that changes, and a p1
 * of another type throws ClassCastException.
 */
package app.investing

import app.bonus.daily.DailyBonusesState
import app.ui.views.ComebackState
import deals.DealsState
import empire.EmpireState
import app.reward.RewardItem2
import shop.ShopState
import app.social.SocialNetworksState
import tournament.TournamentState

class CalnoTixEvent : (Any) -> Any? {
    // arity selects which state gets its list replaced by the payload
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any): Any? = when (arity) {
        // Nests two copies so that only userState.customisztions changes in the returned State.
        0 ->
            (p1 as State).run { copy(userState = userState.copy(customisztions = payload)) }
        1 ->
            (p1 as DealsState).run { copy(opened = payload as List<Nothing>) }
        2 ->
            (p1 as SocialNetworksState).run { copy(socNetworks = payload as List<Nothing>) }
        3 ->
            (p1 as TournamentState).run { copy(auctions = payload as List<Nothing>) }
        // Appends one extra RewardItem2 built from fixed arguments after the payload items, so a
        // payload of 2 rewards gives 3.
        4 ->
            (p1 as ComebackState).run { copy(rewards = (payload as List<RewardItem2>) + RewardItem2(0, "", 0.0)) }
        5 ->
            (p1 as DailyBonusesState).run { copy(bonuses = payload as List<Nothing>) }
        6 ->
            (p1 as EmpireState).run { copy(pinned = payload as List<Nothing>) }
        else ->
            (p1 as ShopState).run { copy(purchases = payload as List<Nothing>) }
    }

    /**
     * Any arity outside 0 to 6, negatives included, reaches the ShopState branch.
     */
    constructor(payload: List<Any>, arity: Int) {
        this.payload = payload
        this.arity = arity
    }

    val payload: List<Any>

    val arity: Int
}
