package app.selvovo.com.presentation.dordevo.realestate.bought

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import localization.StringKeys
import app.dordevo.realestate.ReBoughtDialogBinder
import app.dordevo.realestate.ReBoughtViewModel
import ui.InAppMessageDialog
import ui.binding.ReBoughtDialogBinding

@AndroidEntryPoint
class REBoughtDialogFragment : InAppMessageDialog<ReBoughtDialogBinding>(R.layout.ie_re_bought_dialog)
{
    override val bindingInflater = ReBoughtDialogBinder.BINDER
    private val viewModel : ReBoughtViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // This cast assumes the parent dialog is a ComponentDialog. Any other Dialog type throws a
        // ClassCastException here.
        val dialog : ComponentDialog = super.onCreateDialog(savedInstanceState) as ComponentDialog
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. Back then pops the navigation entry instead of just closing the dialog.
        dialog.onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        return dialog
    }

    override fun onViewCreated(viewInflated: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(viewInflated, savedInstanceState)
        with(binding) {
            // The banner starts at zero scale, waits 600 ms, then grows to full size over 600 ms
            // with an overshoot.
            bonusResult.scaleX = 0f
            bonusResult.scaleY = 0f
            bonusResult.animate()
                .setStartDelay(600)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .duration = 600
            closeButton.setOnClickListener {
                findNavController().popBackStack()
            }
            actionButton.setOnClickListener {
                findNavController().popBackStack()
            }

            title.text = localization.getStringByKey(StringKeys.ie_rent_bought_title)
            description.text = localization.getStringByKey(StringKeys.ie_rent_bought_text)
            actionButton.text = localization.getStringByKey(StringKeys.ie_rent_bought_action)
        }

        val adState = viewModel.adState
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            adState.collect { state ->
                when (state)
                {
                    is ReBoughtViewModel.AdState.Status -> setupAds(state.text, binding.bannerTop)
                    // No ad state means the banner is left untouched.
                    ReBoughtViewModel.AdState.Empty -> Unit
                }
            }
        }

        val dialogEvents = viewModel.dialogEvents
        viewLifecycleOwner.lifecycleScope.launch {
            // Any event closes the dialog, whatever its value.
            dialogEvents.collect {
                findNavController().popBackStack()
            }
        }
    }
}
