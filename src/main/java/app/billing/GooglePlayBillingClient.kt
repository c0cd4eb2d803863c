/*
 * Acknowledges purchases, turns subscription products into Subscription values, and finds the
 * latest subscription purchase. Product details come from fetchProductDetails in the parent
 * wrapper. Each product's chosen offer is reduced to its recurring phase plus an introductory
 * length in days. The two-set query loads base and discounted products, computes a percentage per
 * period, then lays each discounted offer over the base of the same period. The
 * active-subscription lookup reuses the single-set query to price the purchased product, then
 * steps forward from the purchase time by its billing interval to estimate the next renewal.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import app.billing2.ActiveSubscription
import app.billing2.BillingPeriod
import app.billing2.Subscription
import billing3.PeriodParser

class GooglePlayBillingClient(client: BillingClient) : BillingClientWrapper(client) {

  /**
   * Acknowledges a purchase. Returns true when the billing client reports OK.
   */
  suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchaseToken)
      .build()
    // Only a response code of OK counts as success; any other code yields false.
    return billingClient.acknowledgePurchase(acknowledgePurchaseParams).responseCode == BillingClient.BillingResponseCode.OK
  }

  /**
   * Loads the subscription products with the given ids and maps each one that has an offer
   * with a known billing period to a [app.billing2.Subscription].
   */
  suspend fun queryProductDetails(productIds: Set<String>): List<Subscription> {
    // An empty set returns at once, without calling the billing client.
    if (productIds.isEmpty()) return listOf()
    return fetchProductDetails(BillingClient.ProductType.SUBS, productIds).map { productDetails ->
      val offers = productDetails.subscriptionOfferDetails.orEmpty()
      // Prefers the first offer with more than one pricing phase, so an introductory phase can be
      // read; otherwise the first offer. A product with no offers maps to null and is dropped by
      // filterNotNull below.
      val offer = offers.find { it.pricingPhases.pricingPhaseList.size > 1 } ?: offers.firstOrNull()

      offer?.let {
        val phases = offer.pricingPhases.pricingPhaseList
        // The infinitely recurring phase is taken as the regular price; when there is none, the
        // last phase is used.
        val phase = phases.find { it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }
          ?: phases.last()

        // The phase's billing period string must match a BillingPeriod value, ignoring case;
        // unmatched products yield null and are dropped.
        BillingPeriod.entries
          .firstOrNull { it.value.equals(phase.billingPeriod, ignoreCase = true) }
          ?.let { billingPeriod ->
            //Phases before the recurring one form the introductory offer; its length in days is the trial length.
            val (introPrice, introPeriod) = phases.takeWhile { it !== phase }
              .run {
                // Only the first introductory phase is measured. An offer without intro phases
                // gets a null intro price and 0 trial days.
                when (val intro = firstOrNull()) {
                  null -> null to 0
                  else -> {
                    val billingPeriod = intro.billingPeriod
                    val days = PeriodParser.countUnits(billingPeriod, PeriodParser.dayPattern)
                    val weeks = PeriodParser.countUnits(billingPeriod, PeriodParser.weekPattern)
                    // Cycle counts of 1 or less, including zero or negative, count as one cycle.
                    val cyclesCount = when (val cycleCount = intro.billingCycleCount) {
                      in Int.MIN_VALUE..1 -> 1
                      else -> cycleCount
                    }
                    // Days plus seven per week, times the cycle count: 3 days and 1 week over 2
                    // cycles give (3 + 7) * 2 = 20 trial days.
                    intro.formattedPrice to ((days + weeks * 7) * cyclesCount)
                  }
                }
              }

            // priceMicros holds whole currency units, truncated: 4_990_000 micros becomes 4.
            // priceAnnualMicros keeps the recurring phase's raw micros.
            Subscription(
              id = productDetails.productId,
              period = billingPeriod,
              priceMicros = (phase.priceAmountMicros / 1_000_000).toInt(),
              formattedPrice = phase.formattedPrice,
              basePlanId = null,
              introductoryPrice = introPrice,
              trialDays = introPeriod,
              discount = 0,
              currency = phase.priceCurrencyCode,
              payload = productDetails,
              offerToken = offer.offerToken,
              priceAnnualMicros = phase.priceAmountMicros
            )
          }
      }
    }
      .filterNotNull()
  }

  /**
   * Loads the base and the discounted subscriptions and returns the base ones, replaced by
   * the discounted offer of the same period where there is one.
   */
  suspend fun queryProductDetails(
    baseProductIds: Set<String>,
    discountProductIds: Set<String>,
  ): List<Subscription> {
    // The two queries run one after another, and each drops products whose period is unknown.
    val baseSubscriptions = queryProductDetails(baseProductIds)
    val discountSubscriptions = queryProductDetails(discountProductIds)

    val discounts = calculateDiscounts(baseSubscriptions, discountSubscriptions)
    return applyDiscounts(baseSubscriptions, discountSubscriptions, discounts)
  }

  /**
   * Percentages are truncated toward zero by toInt, and a negative value means the compared price
   * is lower. Both a base annual and a base monthly plan must exist; otherwise the map is empty
   * and applyDiscounts falls back to 0.
   */
  private fun calculateDiscounts(
    baseSubscriptions: List<Subscription>,
    discountSubscriptions: List<Subscription>,
  ): Map<BillingPeriod, Int> {
    val discountAnnual = discountSubscriptions.find { it.period == BillingPeriod.Annual }
    val discountMonthly = discountSubscriptions.find { it.period == BillingPeriod.Monthly }
    val baseAnnual = baseSubscriptions.find { it.period == BillingPeriod.Annual }
    val baseMonthly = baseSubscriptions.find { it.period == BillingPeriod.Monthly }

    if (baseAnnual == null || baseMonthly == null) return emptyMap()

    val annualPrice = baseAnnual.priceAnnualMicros
    val monthlyPrice = baseMonthly.priceAnnualMicros
    // Without a discounted annual offer, the annual plan is compared with twelve monthly payments.
    val annualDiscount = (if (discountAnnual != null) {
      // A discounted annual price of 30_000_000 against a base of 50_000_000 gives 0.6 * 100 - 100
      // = -40.
      discountAnnual.priceAnnualMicros.toDouble() / annualPrice
    } else {
      // A base annual price of 48_000_000 gives 4_000_000 a month; against a monthly price of
      // 5_000_000 that is 0.8, so -20.
      annualPrice / 12.0 / monthlyPrice
    }) * 100.0 - 100
    // Without a discounted monthly offer, the monthly discount is 0.
    val monthlyDiscount = if (discountMonthly != null) {
      discountMonthly.priceAnnualMicros.toDouble() / monthlyPrice * 100.0 - 100
    } else {
      0.0
    }

    return mapOf(
      BillingPeriod.Monthly to monthlyDiscount.toInt(),
      BillingPeriod.Annual to annualDiscount.toInt()
    )
  }

  /**
   * Each base subscription is kept, in order. A discounted one of the same period supplies id,
   * price, payload and offer token. Intro price, trial days and currency always stay from the
   * base. Discounted periods without a base are not returned.
   */
  private fun applyDiscounts(
    subscriptions: List<Subscription>,
    discountSubscriptions: List<Subscription>,
    discounts: Map<BillingPeriod, Int>,
  ): List<Subscription> = subscriptions.map { subscription ->
    val discounted = discountSubscriptions.find { it.period == subscription.period }

    Subscription(
      id = discounted?.id ?: subscription.id,
      period = subscription.period,
      priceMicros = discounted?.priceMicros ?: subscription.priceMicros,
      formattedPrice = discounted?.formattedPrice ?: subscription.formattedPrice,
      // A discounted offer keeps the base offer's price for display.
      basePlanId = discounted?.let { subscription.formattedPrice } ?: subscription.basePlanId,
      introductoryPrice = subscription.introductoryPrice,
      trialDays = subscription.trialDays,
      discount = discounts[subscription.period] ?: 0,
      currency = subscription.currency,
      payload = discounted?.payload ?: subscription.payload,
      offerToken = discounted?.offerToken ?: subscription.offerToken,
      priceAnnualMicros = discounted?.priceAnnualMicros ?: subscription.priceAnnualMicros
    )
  }

  /**
   * Queries the most recent subscription purchase. This uses Android's QueryPurchasesParams.
   */
  suspend fun queryActiveSubscription(): ActiveSubscription? {
    val params = QueryPurchasesParams
      .newBuilder()
      .setProductType(BillingClient.ProductType.SUBS)
      .build()
    val purchases = billingClient.queryPurchasesAsync(params).purchasesList

    // Picks the purchase with the latest purchaseTime; an empty list gives null.
    return purchases
      .maxByOrNull { it.purchaseTime }
      ?.let { purchase ->
        val purchasedProducts = purchase.products
        // Looks up the purchased ids to get price and period. If none resolves, the id falls back
        // to the purchase's first product, and price and renewal stay null.
        val product = queryProductDetails(purchasedProducts.toSet())
          .firstOrNull { purchase.products.contains(it.id) }
        val productId = product?.id ?: purchase.products.first()

        ActiveSubscription(
          productId = productId,
          formattedPrice = product?.formattedPrice,
          purchaseToken = purchase.purchaseToken,
          renewingAt = product?.let { prod ->
            val purchaseTime = purchase.purchaseTime
            val (units, timeUnit) = billingInterval(prod.period)

            // Renewal is derived from the device clock and the purchase time.
            val now = Instant.fromEpochMilliseconds(System.currentTimeMillis())
            var renewal = Instant.fromEpochMilliseconds(purchaseTime)

            // Advance one billing period at a time until the renewal lies in the future.
            do {
              // The do-while steps at least once, so the result is strictly after now. For
              // example, a monthly plan bought 40 days ago needs two steps and lands about 20 days
              // ahead.
              renewal = renewal.plus(units, timeUnit, TimeZone.UTC)
            } while (renewal <= now)

            renewal.toEpochMilliseconds()
          },
          purchasedAt = purchase.purchaseTime
        )
      }
  }
}

/**
 * Gives the step count and date-based unit for renewal arithmetic, which runs in UTC.
 */
private fun billingInterval(period: BillingPeriod): Pair<Int, DateTimeUnit.DateBased> =
  when (period) {
    BillingPeriod.Weekly -> 1 to DateTimeUnit.DAY
    BillingPeriod.Monthly -> 1 to DateTimeUnit.MONTH
    BillingPeriod.Quarterly -> 3 to DateTimeUnit.MONTH
    BillingPeriod.Semiannual -> 6 to DateTimeUnit.MONTH
    BillingPeriod.Annual -> 1 to DateTimeUnit.YEAR
  }
