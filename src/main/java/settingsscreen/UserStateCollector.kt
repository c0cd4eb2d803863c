package settingsscreen

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.UserState
import app.selvovo.com.databinding.SettingsFragmentBinding
import app.selvovo.com.presentation.settings.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings screen's user state job (the lost launch lambda): while the view is started, a signed-in player gets the
 * logout button and a guest the registration and sign-in buttons; a premium player the premium info, others its offer.
 */
class UserStateCollector(
    private val fragment: SettingsFragment,
    private val state: StateFlow<UserState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: SettingsFragmentBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        state.collect { s ->
            binding.btnLogout.isVisible = s.isAuth
            binding.btnReg.isVisible = !s.isAuth
            binding.btnSignIn.isVisible = !s.isAuth
            binding.vgBuyPremium.isVisible = !s.isPremium
            binding.vgPremiumInfo.isVisible = s.isPremium
        }
    }
}
