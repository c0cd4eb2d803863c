package app.referrer

import app.prefs.PreferencesHolder
import referrer.InstallReferrerService

/**
 * The start's install-referrer step (AppStartup2's processReferrerUseCase): once per install, the
 * referrer that Google Play gives ("unknown" when it gives none) is kept in the ads preferences
 * and the install is marked done; a failed read leaves it to the next start.
 */
class TaskDispatcher(private val referrerService: InstallReferrerService, private val adsPreferences: PreferencesHolder) {

    suspend operator fun invoke() {
        val prefs = adsPreferences.prefs
        if (prefs.getBoolean("install_is_completed", false)) return
        val referrer = referrerService.getReferrer() ?: "unknown"
        prefs.edit().putString("install_referrer", referrer).putBoolean("install_is_completed", true).apply()
    }
}
