package app.billing2

/** A subscription's billing period; value is the ISO 8601 period that the store reports. */
enum class BillingPeriod(val value: String) {
    Weekly("P1W"),
    Monthly("P1M"),
    Quarterly("P3M"),
    Semiannual("P6M"),
    Annual("P1Y"),
}
