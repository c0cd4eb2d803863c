package localization

import java.util.Locale

object LocaleCompanion {
    // Arabic is formatted with the English locale
    fun getCurrentLocale(): Locale {
        val currentLocale = LocalizationManager.activeLocale
        // Only the language is compared, so every Arabic region formats with English.
        return if (currentLocale.language == "ar") Locale.ENGLISH else currentLocale
    }
}
