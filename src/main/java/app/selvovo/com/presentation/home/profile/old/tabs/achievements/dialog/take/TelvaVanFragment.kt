/*
 * Shows the achievement reward dialog and sends its two buttons to the view model's acceptReward.
 * The close button passes onlyResign = true. Two coroutines tied to the view lifecycle collect
 * from the view model. One collects the state and writes the title, description and reward into
 * the views. The other collects one-shot events: each event pops this dialog, and a rating request
 * then also opens the app rating dialog.
 */
package app.selvovo.com.presentation.home.profile.old.tabs.achievements.dialog.take

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.databinding.TelvaVanBinding
import base.BaseBindingFragment
import extensions.navigateTo
import localization.StringKeys as StringKey

class TelvaVanFragment : BaseBindingFragment<TelvaVanBinding>(R.layout.achievement_dialog) {

    private val viewModel: TelvaVanViewModel by viewModels()

    override val binder: (View) -> TelvaVanBinding = TelvaVanBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The style is set in onCreate so that it is in place before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.apply {
            ivImage.setImageResource(2131165915)

            btnConfirm.text = localization.getString(StringKey.reward_video_recieve)

            btnClose.setOnClickListener {
                viewModel.acceptReward(onlyResign = true)
            }
            btnConfirm.setOnClickListener {
                viewModel.acceptReward()
            }

            // launchWhenStarted suspends collection while the view is below STARTED, and the view
            // lifecycle scope cancels it when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect { state ->
                    tvTitle.text = state.title
                    tvDescription.text = state.description
                    // A $ that is followed by another $ is literal, so a reward of 5 is shown as
                    // "+ $5".
                    tvReward.text = "+ $${state.reward}"
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.events.collect { uiEvent ->
                    when (uiEvent) {
                        TelvaVanViewModel.UiEvent.Dismissed -> {
                            findNavController().popBackStack()
                        }
                        TelvaVanViewModel.UiEvent.RatingRequested -> {
                            // The pop comes first so that the rating dialog replaces this dialog
                            // on the back stack instead of opening on top of it.
                            findNavController().popBackStack()
                            findNavController().navigateTo(TelvaVanFragmentDirections.openAppRatingDialog())
                        }
                    }
                }
            }
        }
    }
}
