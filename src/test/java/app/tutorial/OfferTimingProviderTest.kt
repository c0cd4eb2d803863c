/*
 * Wires OfferTimingProvider over a real remote config, settings store and billing service, then
 * replaces the config's discount list. It checks which subscription ids are offered and how a skip
 * time set in the future reads.
 */
package app.tutorial

import app.auth.flow.RemoteConfigRepository
import app.premium.PremiumDiscount
import app.prefs.AppSettingsStore
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import io.grpc.internal.LocalStoreRepository
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfferTimingProviderTest {

    /**
     * Only the product ids and the date range vary; the rest of the discount is left empty or
     * zero.
     */
    private fun discount(month: String, year: String, start: LocalDate, end: LocalDate) =
        PremiumDiscount("id", "", "", "", "", year, month, start, end, 0.0)

    @Test
    fun theSeasonalOfferOfTodayIsOfferedAndASkipInTheFutureHoldsTheOffersBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val logger = Logger2()
        val remoteConfig = RemoteConfigRepository(logger, Json, ObserveDealsPriceUseCase(0))
        val preferences = AppSettingsStore(context)
        val billing = billing3.PlayBillingService(context, MainScope(), app.challenges.ServiceLogCallback(logger, 6))
        val provider = OfferTimingProvider(LocalStoreRepository(remoteConfig, preferences, billing))
        val today = LocalDate.now()
        // One discount ended yesterday and the other runs from today for three days, so only the
        // second is current.
        remoteConfig.configFlow.value = remoteConfig.configFlow.value.copy(
            premiumDiscount = listOf(
                discount("past_m", "past_y", today.minusDays(9), today.minusDays(1)),
                discount("now_m", "now_y", today, today.plusDays(3)),
            ),
            experementalSubscribes = null,
        )

        // With true, the ids of the current discount come back.
        assertEquals(setOf("now_m", "now_y"), provider.getOfferPeriods(true))
        // With false, the plain monthly and yearly ids come back instead.
        assertEquals(setOf("1_month", "1_year"), provider.getOfferPeriods(false))

        // commit writes synchronously, and a skip time one minute ahead has not yet expired.
        preferences.prefs.edit().putLong("skip_time_offers", System.currentTimeMillis() + 60_000).commit()
        assertFalse(provider.isSkipTimeExpired())
    }
}
