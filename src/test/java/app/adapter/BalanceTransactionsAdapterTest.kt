/*
 * Checks how BalanceTransactionsAdapter words a transaction. A type string that matches a
 * TradeType key shows the localized text for that key, and one that matches no key shows its raw
 * string.
 */
package app.adapter

import android.widget.FrameLayout
import android.widget.TextView
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.game.MoneyTransaction
import app.selvovo.game.TradeType
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BalanceTransactionsAdapterTest {

    @Test
    fun aTransactionNamedByATradeTypeKeyShowsItsTextAndAnUnknownOneItsMessage() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val localization = LocalizationManager(context, Json)
        val adapter = BalanceTransactionsAdapter(localization)
        adapter.items = listOf(
            MoneyTransaction("1", 50.0, 150.0, TradeType.LUCKY_BALL_X2.key, "BONUS_ACCURAL", null, Date(0)),
            MoneyTransaction("2", -20.0, 130.0, "SOMETHING_NEW", "OTHER", null, Date(0)),
        )
        val parent = FrameLayout(context)

        // Each position gets its own holder, created for its view type and then bound, before the
        // description text is read.
        fun describe(position: Int): String {
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            return holder.itemView.findViewById<TextView>(R.id.tvDescription).text.toString()
        }

        // The expected text comes from the same LocalizationManager, so the test does not depend
        // on the wording of the translation.
        assertEquals(localization.getStringByKey(StringKeys.transactions_lucky_ball_doubled), describe(0))
        // The unknown type string shows as it stands.
        assertEquals("SOMETHING_NEW", describe(1))
    }
}
