/*
 * Shows a dialog that scales its content in, fills its texts from localization and wires its
 * buttons. Back press and close pop the navigation back stack, and REBoughtClickListener handles
 * the open button. Two coroutines bound to the view lifecycle watch the view model: one hands its
 * public state to launchCollector, and the other closes the dialog on any event.
 */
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
import app.dordevo.realestate.REBoughtClickListener
import app.dordevo.realestate.launchCollector

@AndroidEntryPoint
class REBoughtDialogFragment : Hilt_REBoughtDialogFragment()
{
    override val bindingInflater = ReBoughtDialogBinder::bind
    val viewModel : ReBoughtViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before onCreateDialog builds the dialog, or the
        // WindowDialog theme is not applied.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // The cast expects the base dialog to be a ComponentDialog because its
        // OnBackPressedDispatcher is needed. Any other Dialog type throws ClassCastException here.
        val dialog : ComponentDialog = super.onCreateDialog(savedInstanceState) as ComponentDialog
        // Registering with this fragment as owner removes the callback once the fragment is
        // destroyed. Back then pops the navigation back stack rather than only dismissing the
        // dialog.
        dialog.onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        return dialog
    }

    override fun onViewCreated(viewInflated: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(viewInflated, savedInstanceState)
        with(binding) {
            // The dialog's body starts at zero scale, waits 600 ms, then grows to full size over 600 ms
            // with an overshoot.
            dialog.scaleX = 0f
            dialog.scaleY = 0f
            // With a 600 ms delay and a 600 ms run, the content reaches full size about 1.2 s
            // after the view is created.
            dialog.animate()
                .setStartDelay(600)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .duration = 600
            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }
            btnOpen.setOnClickListener(REBoughtClickListener(this@REBoughtDialogFragment, 0))

            tvTitle.text = localization.getStringByKey(StringKeys.ie_rent_bought_title)
            tvText.text = localization.getStringByKey(StringKeys.ie_rent_bought_text)
            btnOpen.text = localization.getStringByKey(StringKeys.ie_rent_bought_action)
        }

        // Both coroutines run in viewLifecycleOwner.lifecycleScope, so they are cancelled when the
        // dialog's view is destroyed.
        val adState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            launchCollector(this@REBoughtDialogFragment, adState, 0, this@REBoughtDialogFragment)
        }

        val dialogEvents = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted event pops the back stack and so closes this dialog, whatever its
            // value; the collected value is ignored.
            dialogEvents.collect {
                findNavController().popBackStack()
            }
        }
    }
}
