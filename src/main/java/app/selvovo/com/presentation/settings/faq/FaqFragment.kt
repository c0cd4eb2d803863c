package app.selvovo.com.presentation.settings.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.FaqArticleEvent
import app.analytics2.FaqSectionEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import localization.StringKeys
import app.navigation.FaqAction
import app.navigation.FaqActionHandler
import app.navigation.FaqAdapter
import app.navigation.FaqClickListener
import app.navigation.FaqLifecycleLauncher
import app.navigation.HelpViewModel
import ui.binding.FaqFragmentBinding

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    val viewModel by viewModels<HelpViewModel>()
    var adapter: FaqAdapter? = null

    override val bindingFactory: (View) -> FaqFragmentBinding = FaqFragmentBinding::bind

    override fun onStart() {
        super.onStart()
        // A null section means the section list is showing, otherwise an article. onStart runs
        // again each time the screen returns to the foreground, so these screen reports repeat on
        // every return.
        if (viewModel.state.value.section == null) {
            AnalyticsReporter.reportEvent(FaqSectionEvent.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.FaqSection)
        } else {
            AnalyticsReporter.reportEvent(FaqArticleEvent.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.FaqArticle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items and links go to the view model through FaqActionHandler (0 an item, 1 a link); the feedback row
        // opens the feedback screen.
        val adapter = FaqAdapter(
            localization,
            FaqActionHandler(this, 0),
            { viewModel.onEvent(FaqAction.SECOND) },
            FaqActionHandler(this, 1),
        )
        this.adapter = adapter
        // This must run before the adapter is attached at rvFaq.adapter below, because
        // RecyclerView rejects a change to stable IDs once the adapter has observers.
        adapter.setHasStableIds(true)
        binding.apply {
            tvToolbarTitle.text = localization.getStringByKey(StringKeys.settings_faq)
            btnBack.setOnClickListener(FaqClickListener(this@FaqFragment, 0))
            tvToolbarTitle.setOnClickListener(FaqClickListener(this@FaqFragment, 1))
            rvFaq.adapter = this@FaqFragment.adapter
            rvFaq.layoutManager = LinearLayoutManager(requireContext())
            // With no animator, replacing the whole item list on every state emission does not
            // play change animations.
            rvFaq.itemAnimator = null
        }
        // The state (0), the section events (1) and the list events (2), each collected while the view is started.
        viewLifecycleOwner.lifecycleScope.launch { FaqLifecycleLauncher(this@FaqFragment, viewModel.state, this@FaqFragment, 0).launch() }
        viewLifecycleOwner.lifecycleScope.launch { FaqLifecycleLauncher(this@FaqFragment, viewModel.sectionEventsFlow, this@FaqFragment, 1).launch() }
        viewLifecycleOwner.lifecycleScope.launch { FaqLifecycleLauncher(this@FaqFragment, viewModel.articleEventsFlow, this@FaqFragment, 2).launch() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the adapter is released here.
        adapter = null
    }
}
