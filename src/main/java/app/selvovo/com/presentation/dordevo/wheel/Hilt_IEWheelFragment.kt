package app.selvovo.com.presentation.dordevo.wheel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import app.selvovo.com.databinding.IeWheelFragmentBinding
import base.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager

/**
 * IEWheelFragment's Hilt base (the generated class was lost): its view model (IEWheelViewModel) comes from the graph's
 * view-model map through Hilt's factory; the graph injects its localization as it attaches.
 */
abstract class Hilt_IEWheelFragment :
    BaseFragment<IeWheelFragmentBinding>(R.layout.ie_wheel_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localization = (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
}
