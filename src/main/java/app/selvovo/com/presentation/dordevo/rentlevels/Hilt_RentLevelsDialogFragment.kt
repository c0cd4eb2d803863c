package app.selvovo.com.presentation.dordevo.rentlevels

import android.content.Context
import app.coroutines2.InAppMessageManager
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import androidx.viewbinding.ViewBinding
import localization.LocalizationManager
import ui.InAppMessageDialog

/**
 * RentLevelsDialogFragment's Hilt base (the generated class was lost): the graph injects its localization
 * and the in-app message controller as it attaches. Its view model reads the dialog's arguments.
 */
abstract class Hilt_RentLevelsDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.ie_re_rent_levels_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        localization = appComponent.localizationProvider.get() as LocalizationManager
        inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
    }
}
