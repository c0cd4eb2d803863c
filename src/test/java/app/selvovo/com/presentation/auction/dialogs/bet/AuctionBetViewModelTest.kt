/*
 * Drives AuctionBetViewModel with a CalculationService whose only member is a user flow holding
 * the given balance, and with a saved state of lot 7 at the price 250.5. placeBet changes the
 * amount and then places the bet. Anything left uncaught on the test thread during those two
 * actions goes into the returned list rather than ending the test, so each case can check which
 * errors arose.
 */
package app.selvovo.com.presentation.auction.dialogs.bet

import androidx.appcompat.widget.F1_2
import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.game.AppBalance
import auctionbetstate.AuctionBetAction
import auctiondomain.ObserveAuctionChangePriceUseCase
import calculation.CalculationService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuctionBetViewModelTest {

    private fun placeBet(balance: Double, amount: Double): Pair<AuctionBetViewModel, List<Throwable>> {
        val calculation = object : CalculationService {
            override val user = MutableStateFlow(AppBalance(balance, balance, 0.0, 0f, 0.0, 0, balance))
        }
        // current_price is stored as the string 250.5; the first check shows the view model reads
        // it as the number 250.5.
        val viewModel = AuctionBetViewModel(
            SavedStateHandle(mapOf("id" to 7, "current_price" to "250.5")),
            F1_2(ObserveAuctionChangePriceUseCase(emptyFlow()), null, calculation),
        )
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Exceptions that reach this thread's handler while the actions run are collected here
        // instead of going to the previous handler.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            viewModel.onAction(AuctionBetAction.ChangeAmount(amount))
            viewModel.onAction(AuctionBetAction.PlaceBet)
        } finally {
            // The previous handler is restored even if an action throws, so later code keeps the
            // usual behaviour.
            thread.uncaughtExceptionHandler = previous
        }
        return viewModel to uncaught
    }

    @Test
    fun betAboveTheBalanceFailsForMoneyAndAnEqualBalancePasses() {
        val (short, shortErrors) = placeBet(balance = 100.0, amount = 150.0)
        assertEquals(250.5, short.state.value.currentPrice, 0.0)
        assertEquals(150.0, short.state.value.customAmount!!, 0.0)
        // A bet of 150 on a balance of 100 leaves no uncaught error: the money failure is handled
        // inside the view model.
        assertTrue(shortErrors.isEmpty())
        // Loading is off again once the failed bet is over.
        assertFalse(short.state.value.isLoading)

        val (exact, exactErrors) = placeBet(balance = 100.0, amount = 100.0)
        // past the check the bet goes to the auction's repository (none here: AuctionFragmentTest places one on the stand-in)
        assertTrue(exactErrors.none { it is NotEnoughMoneyException })
        // With a balance of 100 and a bet of 100, the money check passes. The view model is no
        // longer loading afterwards.
        assertFalse(exact.state.value.isLoading)
    }
}
