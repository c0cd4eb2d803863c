package app.selvovo.com.presentation.dordevo.wheel

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.di.NavToOpenedContinentDialog
import app.selvovo.com.databinding.IeWheelFragmentBinding
import kotlinx.coroutines.launch
import localization.StringKeys
import wheel.ContinentSelection
import wheel.IdleWheelEvent
import wheel.WheelEvent
import wheel.WheelIndexEvent
import wheel.WheelState
import wheelui.WheelAction
import wheelui.WheelStop

/**
 * The map's wheel (the class was lost): the continents on a wheel that turns from the start; the spin button asks the
 * server for a continent, the wheel comes to rest on it and the opened-continent dialog shows it. Back leaves.
 */
class IEWheelFragment : Hilt_IEWheelFragment() {
    override val bindingFactory: (View) -> IeWheelFragmentBinding = IeWheelFragmentBinding::bind

    val viewModel: IEWheelViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = localization.getString(StringKeys.ie_open_continent)
        binding.btnSpin.text = localization.getString(StringKeys.roulette_spin)
        binding.btnSpin.setOnClickListener { viewModel.handleAction(WheelAction.Confirm) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.handleAction(WheelAction.Stop) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::bindState) }
                viewModel.events.collect(::onEvent)
            }
        }
        viewModel.handleAction(WheelAction.Close)
    }

    private fun bindState(state: WheelState) {
        binding.vWheel.sections = state.continents.map { requireContext().getColor(it.colorRes) }
        // While the spin's request runs, the button waits.
        binding.btnSpin.isEnabled = !state.canStop
    }

    private fun onEvent(event: WheelEvent) {
        when (event) {
            IdleWheelEvent.instance -> binding.vWheel.idle()
            is WheelIndexEvent -> binding.vWheel.stopAt(event.index) { viewModel.handleAction(WheelAction.Reroll) }
            is ContinentSelection -> findNavController().navigate(NavToOpenedContinentDialog(event.continent, event.enabled))
            WheelStop -> findNavController().popBackStack()
        }
    }
}
