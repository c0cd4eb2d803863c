package app.selvovo.com.presentation.home.profile.changename

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import app.selvovo.com.databinding.ProfileChangeNameDialogBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog

/**
 * ChangeNameDialog's Hilt base (the generated class was lost): its view model (changenamedialog.ChangeNameViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_ChangeNameDialog :
    InAppMessageDialog<ProfileChangeNameDialogBinding>(R.layout.profile_change_name_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
