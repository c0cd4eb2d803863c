/*
 * Shows the list of languages with a setup button. The view model's fromSplash flag changes three
 * things: which analytics events are sent, whether the user's selection is collected, and which
 * screen is tracked. Taps on list rows go to the view model as SelectLanguage actions. The view
 * events and the state come back through LanguageStateCollector with codes 0 and 1, and both are
 * collected while the view is started.
 */
package app.selvovo.com.presentation.settings.language

import analytics.events.MainLanguageChoiceEvent
import analytics.events.MenuLanguageEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.LanguageFirstLaunch
import app.analytics2.LanguageMenuEvent
import app.selvovo.com.R
import app.ui.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import language.LanguageAction
import language.LanguageAdapter
import language.LanguageClickListener
import language.LanguageStateCollector
import language.collectUserSelection
import kotlinx.coroutines.launch
import language.LanguageViewModel
import localization.StringKeys
import tracking.send
import ui.BindingInflater
import ui.PortraitFragment
import ui.binding.LanguageFragmentBinding

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment() {

    internal val viewModel by viewModels<LanguageViewModel>()
    /**
     * The fragment creates the adapter once and attaches it to each new list view in
     * onViewCreated. The click lambda reads viewModel only when a row is tapped, so the view model
     * is not created early.
     */
    internal val adapter: LanguageAdapter = LanguageAdapter(
        onClick = {
            viewModel.onAction(LanguageAction.SelectLanguage(it))
        },
    )

    override val bindingFactory: (View) -> LanguageFragmentBinding =
        LanguageFragmentBinding::bind

    /**
     * Runs on every return to the foreground. With fromSplash, only the first-launch event is
     * reported, and no screen is tracked.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.state.value.fromSplash) {
            AnalyticsReporter.reportEvent(LanguageFirstLaunch.languageFirstLaunch)
        } else {
            AnalyticsReporter.reportEvent(LanguageMenuEvent)
            AnalyticsTracker.trackScreen(RatingEvent.MenuLanguage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike onStart, this runs once per view creation, so these events repeat only when the
        // view is rebuilt, for example after returning from the back stack.
        if (viewModel.state.value.fromSplash) {
            MainLanguageChoiceEvent.send()
        } else {
            MenuLanguageEvent.send()
        }
        binding.apply {
            btnBack.setOnClickListener(LanguageClickListener(this@LanguageFragment, 0))
            // Collects the selection only outside the splash flow. The view's scope cancels it
            // when the view is destroyed.
            if (!viewModel.state.value.fromSplash) {
                viewLifecycleOwner.lifecycleScope.launch { viewModel.collectUserSelection() }
            }
            // This block is always shown; its setup button applies the selected language.
            llBlock.apply {
                show()
                btnSetup.setOnClickListener(LanguageClickListener(this@LanguageFragment, 1))
            }
            tvTitle.text = localization.getStringByKey(StringKeys.language_title)
            tvDesc.text = localization.getStringByKey(StringKeys.language_description)
            btnSetup.text = localization.getStringByKey(StringKeys.language_setup)
            rvList.layoutManager = LinearLayoutManager(requireContext())
            val divider = DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL,
            )
            // Uses the language divider drawable between the vertical rows instead of the default
            // divider.
            divider.setDrawable(
                requireContext().getDrawable(R.drawable.divider_language)!!,
            )
            rvList.addItemDecoration(divider)
            rvList.adapter = this@LanguageFragment.adapter
        }
        // View events use code 0 and state uses code 1 in LanguageStateCollector. A new collector
        // is made for each emission.
        viewModel.viewEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { event ->
            LanguageStateCollector(this, 0).emit(event)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            LanguageStateCollector(this, 1).emit(state)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
