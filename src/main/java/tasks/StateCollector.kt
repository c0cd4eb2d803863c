package tasks

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.deeplink.CurrencyFormatter
import app.home.State
import app.selvovo.com.databinding.SettingsFragmentBinding
import app.selvovo.com.presentation.settings.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import localization.StringKeys

/**
 * The settings screen's referral state job (the lost launch lambda, kind 12): while the view is started, the account
 * and device ids, the promo button's text (the referral bonus in the new referral system) and the community button.
 */
class StateCollector(
    private val fragment: SettingsFragment,
    private val state: StateFlow<State>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: SettingsFragmentBinding,
    @Suppress("UNUSED_PARAMETER") host: SettingsFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        state.collect { s ->
            val l = fragment.localization
            binding.tvUserId.text = l.getStringByKey(StringKeys.settings_number_account, s.userId)
            binding.tvDeviceId.text = "Device: ${s.deviceId}"
            binding.btnPromo.text = if (s.useNewRefSystem) l.getStringByKey(StringKeys.settings_referrer, "+" + CurrencyFormatter.formatCompactCurrency(s.refBonus, "$")) else l.getStringByKey(StringKeys.settings_promocode)
            binding.btnCommunity.visibility = if (s.hasSocNetwork) View.VISIBLE else View.GONE
            binding.divider0.visibility = if (s.hasSocNetwork) View.VISIBLE else View.GONE
        }
    }
}
