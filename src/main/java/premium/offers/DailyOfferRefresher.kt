/*
 * Fetches the current premium discount and copies its deadline, title and image into the offer
 * state. It then starts a countdown on a background dispatcher and stores in preferences when
 * special offers may show again. If the use case throws, returns null or returns another type,
 * runCatching swallows it and the state keeps its defaults.
 */
package premium.offers

import androidx.lifecycle.viewModelScope
import app.premium.PremiumDiscount
import app.prefs.AppSettingsStore as PreferencesStorage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.ZoneId
import java.util.Date

class DailyOfferRefresher(private val viewModel: SpecialOfferViewModel) {

    suspend fun refresh() {
        runCatching { viewModel.getPremiumDiscountUseCase()!! as PremiumDiscount }
            .onSuccess { discount ->
                val deadlineDate: Date =
                    Date.from(
                        discount.endDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant(),
                    )
                // The shown deadline is the start of the end date, while the countdown below runs
                // one day further.
                viewModel.offersState.update {
                    it.copy(
                        deadline = deadlineDate,
                        titleKey = discount.title,
                        image = discount.imageDialog,
                    )
                }

                // This is the milliseconds from now to local midnight after the end date; for
                // example, 2 hours left gives 7,200,000, passed on as 7200 seconds. A passed end
                // date gives a negative value.
                val endDate =
                    Date.from(
                        discount.endDate.atStartOfDay().plusDays(1).atZone(ZoneId.systemDefault())
                            .toInstant(),
                    ).time - System.currentTimeMillis()
                viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.Default) {
                    OfferCountdown(viewModel, endDate / 1000).run()
                }

                // Special offers stay hidden until this moment.
                (viewModel.setSkipTimeSpecialOffersUseCase.billingRepository.d as PreferencesStorage).prefs.edit()
                    .putLong(
                        "skip_time_offers",
                        (System.currentTimeMillis() + (discount.skipSpecialOffersHour * 3600000).toLong()),
                    ).apply()
            }
    }
}
