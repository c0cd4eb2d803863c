/*
 * Maps one state value to another by a selector fixed at construction, so each instance acts as a
 * single transformation. Most selectors copy a CityState, AuctionBetState, RepairState,
 * TournamentState, ProgressState or State with a loading flag switched. Selector 0 pairs the
 * bought and owner flags, 4 renders a value as a literal, and 23 returns a class name. Each branch
 * casts its input, so passing another state type throws ClassCastException.
 */
package app.city2

import app.selvovo.game.TournamentParticipant
import app.dordevo.repair.RepairState
import auction.bet.AuctionBetState
import progress.ProgressState
import rent2.State
import tagging.Taggable
import tournament3.TournamentState
import tournament3.TournamentViewModel

class ReStateMapper(val selector: Int) : (Any?) -> Any? {

    /**
     * Building from a TournamentViewModel always yields selector 21.
     */
    constructor(viewModel: TournamentViewModel) : this(21)

    override fun invoke(p1: Any?): Any? =
        when (selector) {
            // Yields a Pair, e.g. a bought city that the user does not own gives (true, false).
            0 -> (p1 as CityState).run { isAlreadyBought to isOwner }
            1 -> (p1 as CityState).run { copy(loading = true) }
            2 -> (p1 as CityState).run { copy(loading = false) }
            3 -> (p1 as CityState).run { copy(loading = true) }
            // Integers stay bare, everything else is quoted
            4 -> if (p1 is Int) p1.toString() else "\"$p1\""

            5 -> (p1 as AuctionBetState).run { copy(loading = true) }
            6 -> (p1 as AuctionBetState).run { copy(loading = false) }
            7 -> (p1 as AuctionBetState).run { copy(loading = false) }
            8 -> (p1 as AuctionBetState).run { copy(loading = false) }

            9 -> (p1 as RepairState).run { copy(repairLoading = true) }
            10 -> (p1 as RepairState).run { copy(repairLoading = false) }
            11 -> (p1 as RepairState).run { copy(repairLoading = false) }

            12 -> (p1 as RepairState).run { copy(finishLoading = true) }
            13 -> (p1 as RepairState).run { copy(finishLoading = false) }

            14 -> (p1 as RepairState).run { copy(detailsLoading = true) }
            15 -> (p1 as RepairState).run { copy(detailsLoading = false) }

            16 -> (p1 as RepairState).run { copy(repairLoading = true) }
            17 -> (p1 as RepairState).run { copy(repairLoading = false) }
            18 -> (p1 as RepairState).run { copy(repairLoading = false) }

            // Marks the user rating as failed and stops its loading in a single copy.
            19 -> (p1 as TournamentState).run { copy(userRatingError = true, userRatingLoading = false) }
            20 -> (p1 as TournamentState).run { copy(loading = false) }
            // Stops loading and sets a participant with id -1, disconnected true, empty strings
            // and zero amounts.
            21 -> (p1 as TournamentState).run {
                copy(
                    loading = false, userParticipation = TournamentParticipant(
                        id = -1,
                        nextIndex = 0,
                        key = "",
                        countryIso = "",
                        country = "",
                        startCapital = "",
                        capital = 0.0,
                        returnConnect = 0,
                        profit = 0.0,
                        coin = 0.0,
                        profitLastDay = 0.0,
                        daysLeft = 0L,
                        disqualified = false,
                        disconnected = true,
                        finished = null
                    )
                )
            }

            // Clears the participant and starts loading, the reverse of 21.
            22 -> (p1 as TournamentState).run { copy(userParticipation = null, loading = true) }

            // Returns the runtime class's simple name, e.g. an instance of class Foo gives Foo.
            23 -> (p1 as Taggable).run { javaClass.simpleName }

            // ProgressState copies set their first constructor parameter positionally, to true
            // here and to false in 25.
            24 -> (p1 as ProgressState).run { copy(true) }
            25 -> (p1 as ProgressState).run { copy(false) }

            // Selectors 26 to 28 and any selector outside 0..28 work on State; only 26 and that
            // fallback set loading to true.
            26 -> (p1 as State).run { copy(loading = true) }
            27 -> (p1 as State).run { copy(loading = false) }
            28 -> (p1 as State).run { copy(loading = false) }

            else -> (p1 as State).run { copy(loading = true) }
        }
}
