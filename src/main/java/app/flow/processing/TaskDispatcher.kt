package app.flow.processing

import app.auth.flow.RemoteConfigRepository
import app.prefs.PreferencesHolder
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import com.google.android.material.datepicker.AdsRepository

/**
 * Lost: R8's merge of use cases that view models take as TaskDispatcher; here the ads role over the
 * ads repository that AdsViewModel takes twice (RecordAdViewed, UpdateTimeShowOpenApp).
 */
class TaskDispatcher(private val adsRepository: AdsRepository) {

    /** RecordAdViewed: tells the perks service that a rewarded ad was watched for [domain] (as money, like the video rewards). */
    suspend fun record(domain: Domain) = adsRepository.markAdViewed(domain, MoneyType.Money)

    /** UpdateTimeShowOpenApp: on return to the foreground, the next app-open ad is due after the config's cooldown. */
    fun update(foreground: Boolean) {
        if (!foreground) return
        val cooldownMinutes = (adsRepository.b as RemoteConfigRepository).configFlow.value.adsConfig.showOpenAppCooldownMinutes
        (adsRepository.c as PreferencesHolder).prefs.edit()
            .putLong("app_open_next_show", System.currentTimeMillis() + cooldownMinutes * 60_000L).apply()
    }
}
