package app.selvovo.com.presentation.update

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.UpdateAppDialogFragmentBinding
import updates.UpdateAppManager

/**
 * UpdateAppDialogFragment's Hilt base (the generated class was lost): its view model (appupdate.UpdateViewModel) comes
 * from the graph's view-model map through Hilt's factory; as it attaches, it gets the in-app update manager.
 */
abstract class Hilt_UpdateAppDialogFragment :
    InAppMessageDialog<UpdateAppDialogFragmentBinding>(R.layout.update_app_dialog_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as UpdateAppDialogFragment).updateManager = UpdateAppManager()
    }
}
