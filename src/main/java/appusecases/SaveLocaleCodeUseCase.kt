package appusecases

import app.auction.sync.AppEnvironment
import app.premium.RemoteLanguage

/** Stores the chosen language's code where GetLocaleCodeUseCase and the server calls read it (`key_locale`). */
class SaveLocaleCodeUseCase(private val appRepository: AppEnvironment) {
    operator fun invoke(language: RemoteLanguage) {
        appRepository.localPreferences.prefs.edit().putString("key_locale", language.code).apply()
    }
}
