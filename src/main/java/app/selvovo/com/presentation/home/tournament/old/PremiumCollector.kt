/*
 * Each Boolean emitted by the collected flow is copied into the view model's hasPremiumAccess,
 * after the previous value is passed to a_2.a.a.
 */
package app.selvovo.com.presentation.home.tournament.old

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import wm.a_2

class PremiumCollector(private val model: TournamentViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        a_2.a.a("premium " + model.premiumState.value.hasPremiumAccess)
        model.state.update { it.copy(hasPremiumAccess = value) }
    }

}
