/*
 * Wraps a UserRepository in suspend calls that load chart data, read notification categories and
 * fetch referral data. The referral data comes back either as a stats object or as an id-and-flag
 * pair. Only the chart load switches to the IO dispatcher; the other calls run in the caller's
 * context.
 */
package app.auction.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccountFetchCoroutine(
    private val repository: UserRepository,
) {

    suspend fun runChartLoad() {
        withContext(Dispatchers.IO) {
            repository.loadChartData()
        }
    }


    suspend fun loadCategories(): List<Any> {
        val repo = repository
        return repo.notificationsClient.getRecord().categoriesList
    }


    suspend fun fetchReferralStats(): kmp.project.game.ReferralStats {
        val client = repository.referralClient
        val s = client.stats()
        // The referral amount is parsed as a Double, falling back to 0.0: "12.5" gives 12.5, while
        // "abc" gives 0.0. The remaining fields are fixed values.
        return kmp.project.game.ReferralStats(
            idReferrer = "",
            balance = s.receivedMoney.toDoubleOrNull() ?: 0.0,
            referralCount = s.referrals,
            updatedAt = "",
            isReferralBonusActive = true,
            bonusBalance = 0.0,
        )
    }


    suspend fun fetchReferralRecords(): Pair<String, Boolean> {
        val r = repository.referralClient.receive()
        return r.referrer.let { it.id to it.isActiveBonus }
    }

}
