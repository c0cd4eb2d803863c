package app.cache

import app.auth.flow.RemoteConfigRepository
import app.premium.AdsConfig
import app.prefs.PreferencesHolder
import com.google.android.material.datepicker.AdsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Saves when the repair cooldown ends: now plus the cooldown from the ads config.
 */
class RepairCooldownSaver(
    val adsRepository: AdsRepository,
    private val variant: Int,
) {
    private val prefs get() = (adsRepository.c as PreferencesHolder).prefs

    /** GetRemoteConfigAds: the remote config's ads settings, now and on each change. */
    fun observe(): Flow<AdsConfig> = (adsRepository.b as RemoteConfigRepository).configFlow.map { it.adsConfig }

    /** SetUnlockRewardAdAt: when the rewarded ad unlocks (the key RewardUnlockContinuation writes too). */
    fun set(unlockAt: Long) = prefs.edit().putLong("unlock_reward_ad_at", unlockAt).apply()

    /** IsConsentConfirmed: whether the ads consent was given. */
    fun isConfirmed(): Boolean = prefs.getBoolean(CONSENT_CONFIRMED, false)

    /** ConfirmConsent ([CONFIRM_CONSENT]) keeps the consent; ConfirmAdsRevenueNotify that the qualified install was reported. */
    fun confirm() = prefs.edit().putBoolean(if (variant == CONFIRM_CONSENT) CONSENT_CONFIRMED else REVENUE_NOTIFIED, true).apply()

    /** IncrementLaunchCounter (AppStartup2): one more app start in "launch_counter"; the first start stores 1. */
    operator fun invoke() = prefs.edit().putLong("launch_counter", prefs.getLong("launch_counter", 0L) + 1L).apply()

    suspend fun saveRepairCooldown() {
        // repairBoostCooldown is multiplied by 1000, read as seconds: 600 gives 600,000 ms. This
        // suspends until the ads config emits.
        val cooldownMs = observe().first().repairBoostCooldown * 1000
        val endAt = System.currentTimeMillis() + cooldownMs
        val editor = (adsRepository.c as PreferencesHolder).prefs.edit()
        editor.putLong("repair_cooldown_end_at", endAt)
        // apply() queues the write to disk without waiting.
        editor.apply()
    }

    /**
     * GetLuckyBallCooldown: when the free lucky ball comes back and when its cooldown ends, one saved time (epoch
     * ms, 0 before the first game) for both.
     */
    fun fetchCooldownTimes(): Pair<Long, Long> = prefs.getLong(VELVO_VIA_END_AT, 0L).let { it to it }

    /**
     * SaveLuckyBallCooldown: a lucky-ball game starts the ball's cooldown, the remote config's lucky_ball_cooldown
     * read as minutes; returns the times saved before it.
     */
    suspend fun saveVelvoViaCooldown(): Pair<Long, Long> {
        val before = fetchCooldownTimes()
        val minutes = (adsRepository.b as RemoteConfigRepository).configFlow.first().velvoViaCooldown
        prefs.edit().putLong(VELVO_VIA_END_AT, System.currentTimeMillis() + minutes * 60_000L).apply()
        return before
    }

    companion object {
        const val VELVO_VIA_END_AT = "lucky_ball_cooldown_end_at"
        const val CONFIRM_CONSENT = 1
        const val CONSENT_CONFIRMED = "contents_confirmed"
        const val REVENUE_NOTIFIED = "ads_revenue_notify_confirmed"
    }
}
