package i18n

/**
 * The app's localized strings as LocalizationManager gives them: loadLocale reads a language's
 * strings and sets the app's locale.
 */
interface Localization {
    suspend fun loadLocale(language: String)
}
