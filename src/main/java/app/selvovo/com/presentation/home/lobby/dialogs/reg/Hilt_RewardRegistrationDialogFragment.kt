/*
 * Gives RewardRegistrationDialogFragment a Hilt component and a view-model factory, and injects
 * nothing at attach. The dialog's view models are resolved through DefaultViewModelFactories
 * wrapped around the superclass factory.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reg

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.InAppMessageDialog
import databinding.RewardRegistrationDialogBinding

/**
 * RewardRegistrationDialogFragment's Hilt base (the generated class was lost): its view model (app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_RewardRegistrationDialogFragment : InAppMessageDialog<RewardRegistrationDialogBinding>(R.layout.reward_registration_dialog), GeneratedComponentManager<Any> {
    /**
     * Built lazily on first use and kept for the fragment's life.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Recomputed on each read; the superclass factory is the fallback for view models the graph
     * does not provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
