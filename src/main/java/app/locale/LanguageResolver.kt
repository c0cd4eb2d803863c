package app.locale

import app.auction.sync.AppEnvironment
import app.dispatch.AppGateway
import i18n.Localization

/** Resolves best language for UI (English when none is known) and triggers Localization.loadLocale(). */
class LanguageResolver(
    private val localization: Localization,
    private val appRepository: AppEnvironment
) {

    constructor(
        remoteConfigRepository: AppGateway,
        appRepository: AppEnvironment,
        localization: Localization
    ) : this(localization, appRepository)

    /** The start's FCM event (a push's notification or an opened deep link), sent on the app's update channel. */
    suspend operator fun invoke(event: Any) = appRepository.emit(event)

    suspend fun resolveLanguage() {
        // A non-blank stored value wins. Otherwise the device locale's language is used,
        // lowercased (e.g. "EN" becomes "en"), and "en" if there is no locale.
        val language = appRepository.getLocaleCode().ifBlank {
            appRepository.currentLocale()?.language?.lowercase() ?: "en"
        }
        localization.loadLocale(language)
    }

}
