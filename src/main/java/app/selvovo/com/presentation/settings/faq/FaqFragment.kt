package app.selvovo.com.presentation.settings.faq

import analytics.events.EventQuestionSettedATFAQ
import analytics.events.EventSelectionSettedATFAQ
import analytics.events.FaqArticleOpenEvent
import analytics.events.MenuFAQEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.FaqArticleEvent
import app.analytics2.FaqSectionEvent
import app.selvovo.com.R
import app.selvovo.com.presentation.Destination
import app.selvovo.com.presentation.MvActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import localization.StringKeys
import app.navigation.FaqAdapter
import navigation.FaqAdapterModel
import navigation.FaqQuestionModel
import navigation.HelpAction
import app.navigation.HelpViewModel
import tracking.send
import ui.BindingInflater
import ui.PortraitFragment
import ui.binding.FaqFragmentBinding

@AndroidEntryPoint
class FaqFragment : PortraitFragment<FaqFragmentBinding>(R.layout.faq_fragment) {

    private val viewModel by viewModels<HelpViewModel>()
    private var adapter: FaqAdapter? = null

    override val bindingFactory: (View) -> FaqFragmentBinding = FaqFragmentBinding::bind

    override fun onStart() {
        super.onStart()
        // A null section means the section list is showing, otherwise an article. onStart runs
        // again each time the screen returns to the foreground, so these screen reports repeat on
        // every return, unlike the one-time events in onViewCreated.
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
        if (viewModel.state.value.section == null) {
            MenuFAQEvent.send()
        } else {
            FaqArticleOpenEvent.send()
        }
        // Sections can be picked only from the section list. In article mode the callback is null.
        val adapter = FaqAdapter(
            localizationManager = localization,
            learnMoreCallback = { id, url ->
                viewModel.onAction(HelpAction.OpenLink(id, url))
            },
            sectionSelection = if (viewModel.state.value.section == null) {
                { id ->
                    viewModel.onAction(HelpAction.SelectSection(id))
                }
            } else null,
            feedbackCallback = {
                viewModel.onAction(HelpAction.SendFeedback)
            },
        )
        this.adapter = adapter
        // This must run before the adapter is attached at content.adapter below, because
        // RecyclerView rejects a change to stable IDs once the adapter has observers.
        adapter.setHasStableIds(true)
        binding.apply {
            title.text = localization.getStringByKey(StringKeys.settings_faq)
            title.setOnClickListener {
                (requireActivity() as? MvActivity)?.router?.navigateBack()
            }
            btnSubmitFeedback.setOnClickListener {
                (requireActivity() as? MvActivity)?.router?.navigateTo(Destination.FeedBack)
            }
            content.adapter = this@FaqFragment.adapter
            content.layoutManager = LinearLayoutManager(requireContext())
            // With no animator, replacing the whole item list on every state emission does not
            // play change animations.
            content.itemAnimator = null
        }
        // Collection pauses below STARTED. Because state is read through .value, it holds a
        // current value that arrives again when collection resumes.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            val currentAdapter = this.adapter ?: return@onEach
            (currentAdapter.items.find { it is FaqAdapterModel.FaqRowModel } as? FaqAdapterModel.FaqRowModel)?.let { row ->
                val faqInfo = localization.getFaqInfo()
                row.language = localization.getLanguage()
                row.sections = faqInfo.sections
                row.articles = faqInfo.articles
                row.selectedSection = state.section
            }
            currentAdapter.items = state.run {
                val questions = faqQuestions
                // Both null and empty question lists show as an empty list.
                if (questions.isNullOrEmpty()) emptyList() else questions.map { question ->
                    FaqQuestionModel(
                        question = question,
                        selected = selectedQuestion == question.id,
                        onAction = {
                            viewModel.onAction(HelpAction.SelectQuestion(question.id))
                        },
                        onContactUsPressed = {
                            viewModel.onAction(HelpAction.SendFeedback)
                        },
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.sectionEventsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { sectionId ->
            EventSelectionSettedATFAQ(sectionId.event).send()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.articleEventsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { eventId ->
            EventQuestionSettedATFAQ(eventId.idFaq.toLong()).send()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the adapter is released here. The collector above
        // skips any emission that arrives once this field is null.
        adapter = null
    }
}
