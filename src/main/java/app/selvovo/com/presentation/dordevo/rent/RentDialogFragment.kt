/*
 * Shows a dialog whose close, check and double buttons forward taps to RentViewModel as actions,
 * and whose texts come from localization keys. After the view exists, the view model's state and
 * event streams are handed to separate collectors that receive this fragment.
 */
package app.selvovo.com.presentation.dordevo.rent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.RentDialogBinding
import javax.inject.Inject
import localization.StringKeys as StringKey
import rentui.RentAction
import rentui.RentEventCollector
import rentui.RentStateCollector
import settings.SettingsHolder

/**
 * Hilt fills settingsHolder before the fragment's view is created.
 */
@AndroidEntryPoint
class RentDialogFragment : BaseDialogFragment<RentDialogBinding>(2131493042) {

    @Inject
    lateinit var settingsHolder: SettingsHolder

    /**
     * The binding attaches to a view that is already inflated instead of inflating its own.
     */
    override val bindingInflater: (View) -> RentDialogBinding = RentDialogBinding::bind

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not the
     * dialog's removal.
     */
    val viewModel: RentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies a style only when it is set before the dialog is built, so this
        // belongs in onCreate.
        setStyle(STYLE_NORMAL, 2131952790)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            closeButton.setOnClickListener { viewModel.handleAction(RentAction.Close) }
            checkButton.setOnClickListener { viewModel.handleAction(RentAction.Check) }
            doubleButton.setOnClickListener { viewModel.handleAction(RentAction.Double) }
            titleText.text = localization.getString(StringKey.ie_rent_title)
            doubleText.text = localization.getString(StringKey.ie_rent_double)
            checkButton.text = localization.getString(StringKey.ie_rent_check)
        }

        val state = viewModel.state
        // Both collectors are started from the view lifecycle's scope, not the fragment's, which
        // ties them to the view that they update.
        viewLifecycleOwner.lifecycleScope.f { RentStateCollector(state, this@RentDialogFragment)() }
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.f { RentEventCollector(events, this@RentDialogFragment)() }
    }
}
