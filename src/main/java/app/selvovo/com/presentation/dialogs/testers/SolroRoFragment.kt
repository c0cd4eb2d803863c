/*
 * Turns the navigation argument's model into a prompt screen and reacts to what its view model
 * emits. On view creation the model goes to the view model first, through SetTelegramAction. The
 * title, text and button labels are then filled from it, and all three buttons get the same
 * listener class, told apart only by an index. Last, the view model's event flow is collected: an
 * EmptyStateKey event pops the back stack and an OpenUrlEffect opens its url.
 */
package app.selvovo.com.presentation.dialogs.testers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.solroro.EmptyStateKey
import app.solroro.FragmentProperty
import app.solroro.OpenUrlEffect
import app.solroro.SetTelegramAction
import app.solroro.SolroRoBinder
import app.solroro.SolroRoClickListener
import app.solroro.SolroRoFragmentArgs
import app.solroro.SolroRoViewModel
import app.ui.extensions.openUrl
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SolroRoFragmentBinding

/**
 * The testers' telegram prompt (the lobby opens it with the remote config's TestersTelegram; the class was lost):
 * open (0) opens the button's link with the user's id, back (1) closes it until the next display interval, skip (2)
 * closes it for good.
 */
@AndroidEntryPoint
class SolroRoFragment : Hilt_SolroRoFragment() {

    @JvmField
    internal val viewModel: Lazy<SolroRoViewModel> = viewModels<SolroRoViewModel>()

    /**
     * NavArgsLazy parses the arguments on first access and then keeps the parsed value, so they
     * are read once, here in onViewCreated.
     */
    @Suppress("UNCHECKED_CAST")
    private val args by NavArgsLazy(SolroRoFragmentArgs::class, FragmentProperty(this, 0) as () -> Bundle)

    override val bindingFactory: (View) -> SolroRoFragmentBinding = SolroRoBinder.instance::invoke

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = args.model
        viewModel.value.dispatch(SetTelegramAction(model))
        binding.apply {
            tvTitle.text = model.title
            tvText.text = model.description
            btnOpen.text = model.buttonName
            btnSkip.text = model.additionalButtonName
            // Only a null label hides the skip button; an empty string still shows it, with no
            // text.
            btnSkip.visibility = if (model.additionalButtonName == null) View.GONE else View.VISIBLE
            btnOpen.setOnClickListener(SolroRoClickListener(this@SolroRoFragment, 0))
            btnBack.setOnClickListener(SolroRoClickListener(this@SolroRoFragment, 1))
            btnSkip.setOnClickListener(SolroRoClickListener(this@SolroRoFragment, 2))
        }
        launch(viewModel.value.eventFlow) { event ->
            when (event) {
                // Popping the back stack closes this screen and returns to the destination below
                // it.
                EmptyStateKey.INSTANCE -> findNavController().popBackStack()
                is OpenUrlEffect -> openUrl(event.url)
            }
        }
    }
}
