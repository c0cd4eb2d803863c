package app.selvovo.com.presentation.settings.logout

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.DialogGuestSignInBinding
import ui.InAppMessageDialog

/**
 * LogoutDialogFragment's Hilt base (the generated class was lost): its view model (LogoutViewModel) comes from the
 * graph's view-model map through Hilt's factory.
 */
abstract class Hilt_LogoutDialogFragment :
    InAppMessageDialog<DialogGuestSignInBinding>(R.layout.logout_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
