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
import app.selvovo.com.presentation.Destination
import app.selvovo.com.presentation.MvActivity
import app.ui.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import language.LanguageAction
import language.LanguageAdapter
import language.LanguageEvent
import language.LanguageViewModel
import localization.StringKeys
import tracking.send
import ui.BindingInflater
import ui.PortraitFragment
import ui.binding.LanguageFragmentBinding

@AndroidEntryPoint
class LanguageFragment : PortraitFragment<LanguageFragmentBinding>(R.layout.language_fragment) {

    private val viewModel by viewModels<LanguageViewModel>()
    /**
     * This adapter is built with the fragment, not the view, so it is kept across view recreation.
     * The click lambda reads viewModel only when a row is tapped.
     */
    private val adapter: LanguageAdapter = LanguageAdapter(
        onClick = {
            viewModel.onAction(LanguageAction.SelectLanguage(it))
        },
    )

    override val bindingFactory: (View) -> LanguageFragmentBinding =
        LanguageFragmentBinding::bind

    override fun onStart() {
        super.onStart()
        // fromSplash separates the first-launch language choice from the settings-menu entry for
        // analytics.
        if (viewModel.state.value.fromSplash) {
            AnalyticsReporter.reportEvent(LanguageFirstLaunch.languageFirstLaunch)
        } else {
            AnalyticsReporter.reportEvent(LanguageMenuEvent)
            AnalyticsTracker.trackScreen(RatingEvent.MenuLanguage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.state.value.fromSplash) {
            MainLanguageChoiceEvent.send()
        } else {
            MenuLanguageEvent.send()
        }
        binding.apply {
            btnNav.setOnClickListener {
                (requireActivity() as? MvActivity)?.router?.navigateBack()
            }
            // Selection-change events are collected only when the screen is opened from the menu,
            // not on the first launch after the splash.
            if (!viewModel.state.value.fromSplash) {
                viewModel.collectSelectionChangeEvents()
            }
            // This block is always shown, and its setup button always goes to Main regardless of
            // fromSplash.
            llBlock.apply {
                show()
                btnSetup.setOnClickListener {
                    (requireActivity() as? MvActivity)?.router?.navigateTo(Destination.Main)
                }
            }
            title.text = localization.getStringByKey(StringKeys.language_title)
            explanation.text = localization.getStringByKey(StringKeys.language_description)
            btnSetup.text = localization.getStringByKey(StringKeys.language_setup)
            rvLanguages.layoutManager = LinearLayoutManager(requireContext())
            val divider = DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL,
            )
            // The !! throws if the divider drawable cannot be loaded.
            divider.setDrawable(
                requireContext().getDrawable(R.drawable.divider_language)!!,
            )
            rvLanguages.addItemDecoration(divider)
            rvLanguages.adapter = this@LanguageFragment.adapter
        }
        viewModel.eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { event ->
            if (event == LanguageEvent.ApplyLanguage) {
                (requireActivity() as? MvActivity)?.router?.apply {
                    // After a language is applied, an open-only router goes back. Otherwise the
                    // back handling with "Sign" runs only when the router is double-click
                    // protected, and if it is not, nothing happens.
                    if (this.isOpenOnly) {
                        this.navigateTo(Destination.Back)
                    } else {
                        if (this.isDoubleClickProtected) {
                            (requireActivity() as MvActivity).handleBackClick("Sign")
                        }
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            adapter.submitList(state.items)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
