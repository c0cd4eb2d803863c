package app.cache

import app.prefs.PreferencesHolder
import app.flow3.FlowUtils
import com.google.android.material.datepicker.d_2

/**
 * Saves when the repair cooldown ends: now plus the cooldown from the ads config.
 */
class RepairCooldownSaver(
    val adsRepository: d_2,
    variant: Int,
) {
    suspend fun saveRepairCooldown() {
        // repairBoostCooldown is multiplied by 1000, read as seconds: 600 gives 600,000 ms. This
        // suspends until the ads config emits.
        val cooldownMs = FlowUtils.firstValue(adsRepository.h()).repairBoostCooldown * 1000
        val endAt = System.currentTimeMillis() + cooldownMs
        val editor = (adsRepository.c as PreferencesHolder).prefs.edit()
        editor.putLong("repair_cooldown_end_at", endAt)
        // apply() queues the write to disk without waiting.
        editor.apply()
    }
}
