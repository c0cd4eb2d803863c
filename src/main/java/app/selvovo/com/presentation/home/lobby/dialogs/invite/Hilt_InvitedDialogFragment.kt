package app.selvovo.com.presentation.home.lobby.dialogs.invite

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.InAppMessageDialog
import app.selvovo.com.databinding.InvitedDialogBinding

/**
 * InvitedDialogFragment's Hilt base (the generated class was lost): its view model (app.config2.ReferralViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_InvitedDialogFragment : InAppMessageDialog<InvitedDialogBinding>(R.layout.invited_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
