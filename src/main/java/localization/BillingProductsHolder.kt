package localization

/**
 * Where LocalizationManager looks up a language tag's alias (in language_COUNTRY form) before it
 * matches the tag against its supported locales: Tagalog's code, which devices give for Filipino.
 */
object BillingProductsHolder {
    val localeAliases = mapOf(
        "tl" to "fil_PH",
    )
}
