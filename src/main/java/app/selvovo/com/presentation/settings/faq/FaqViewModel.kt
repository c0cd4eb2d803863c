/*
 * Runs a help-center FAQ screen that lists either sections or, when a section argument is given,
 * that section's articles. State goes out through faqStateFlow, one-off scroll requests through
 * publicEventFlow, and navigation through publicNavigationFlow. onEvent routes clicks, refreshes,
 * links and back presses. Article clicks toggle expansion in place, while section clicks and links
 * to articles not on screen navigate away.
 */
package app.selvovo.com.presentation.settings.faq

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.models.SectionUI
import events.FaqEvent
import faqmodel.ArticleItem
import faqmodel.FaqItem
import faqui.FaqState
import k9.C_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import zendesk.ZenDeskItemUseCase
import zendesk.ZenDeskListUseCase

class FaqViewModel(
    savedStateHandle: SavedStateHandle,
    private val getSectionsZenDeskUseCase: ZenDeskListUseCase,
    private val getArticlesZenDeskUseCase: ZenDeskListUseCase,
    private val getArticleZenDeskUseCase: ZenDeskItemUseCase,
    private val getSectionZenDeskUseCase: ZenDeskItemUseCase
) : ViewModel() {

    /**
     * Null when no section was passed, which makes both the initial load and Refresh fetch
     * sections instead of articles.
     */
    private val section = savedStateHandle.get<SectionUI>("section")
    private val articleId = savedStateHandle.get<Long>("article_id")

    private val faqState = MutableStateFlow(FaqState(false, emptyList(), section))
    val faqStateFlow = faqState.asStateFlow()

    /**
     * No replay and no buffer: emit waits for the current collectors, and a ScrollTo sent while
     * nothing is collecting is dropped.
     */
    private val eventFlow = MutableSharedFlow<FaqUIEvent>()
    val publicEventFlow = eventFlow.asSharedFlow()

    /**
     * replay = 1 delivers a navigation emitted before the screen starts collecting; the cache is
     * cleared once a collector is present, so it is not repeated to a later one.
     */
    private val navigationFlow = MutableSharedFlow<FaqNavigationEvent>(replay = 1)
    val publicNavigationFlow = navigationFlow.asSharedFlow()

    private suspend fun navigate(event: FaqNavigationEvent) {
        navigationFlow.emit(event)
        // With no subscribers the emit above returns at once, so this wait is what keeps the event
        // in the replay cache until a collector arrives.
        navigationFlow.subscriptionCount.first { it > 0 }
        navigationFlow.resetReplayCache()
    }

    init {
        viewModelScope.launch {
            val items = if (section == null) getSectionsZenDeskUseCase() else getArticlesZenDeskUseCase(section.id)
            faqState.update { it.copy(items = items) }
        }
    }

    fun onEvent(event: FaqEvent) {
        when (event) {
            is FaqEvent.ItemClick -> selectItem(event.item)
            // Unlike the initial load, a refresh raises isLoading before the fetch and clears it
            // together with the new items.
            FaqEvent.Refresh -> viewModelScope.launch {
                faqState.update { it.copy(isLoading = true) }
                val items = if (section == null) getSectionsZenDeskUseCase() else getArticlesZenDeskUseCase(section.id)
                faqState.update { it.copy(isLoading = false, items = items) }
            }
            is FaqEvent.LinkClick -> {
                val url = event.url
                // Links to other help center articles are opened inside the screen
                val match = Regex("articles/(\\d+)").find(url)
                if (match != null) {
                    // For "…/articles/4521-getting-started" the match is "articles/4521" and group
                    // 1 gives 4521; a digit run too long for Long gives null, and the click is
                    // then ignored.
                    val linkedArticleId = match.groupValues.getOrNull(1)?.toLongOrNull()
                    if (linkedArticleId != null) {
                        val article = C_2.t(faqStateFlow.value.items).firstOrNull { it.id == linkedArticleId }
                        if (article != null) {
                            // The index is taken from the list as it is before selectItem rebuilds
                            // it.
                            val index = faqStateFlow.value.items.indexOf(article)
                            // Only expands: an article that is already open stays open, because
                            // selectItem would collapse it.
                            if (!article.expanded) selectItem(article)
                            viewModelScope.launch { eventFlow.emit(FaqUIEvent.ScrollTo(index)) }
                        } else {
                            viewModelScope.launch {
                                // The article is not on screen, so it is fetched by id and opened
                                // as its own destination.
                                val loaded = getArticleZenDeskUseCase(linkedArticleId)
                                navigate(FaqNavigationEvent.OpenArticle(loaded))
                            }
                        }
                    }
                } else {
                    // Links without an article id are handed to the screen as external URLs.
                    viewModelScope.launch { navigate(FaqNavigationEvent.OpenUrl(url)) }
                }
            }
            FaqEvent.Back -> viewModelScope.launch { navigate(FaqNavigationEvent.Back) }
        }
    }

    /**
     * Example: with A expanded and B collapsed, selecting B gives A collapsed and B expanded;
     * selecting A instead gives both collapsed.
     */
    fun selectItem(item: FaqItem) {
        if (item is ArticleItem) {
            // The new list holds only ArticleItem entries, each rebuilt with the same title, body
            // and id.
            val articles = faqStateFlow.value.items.filterIsInstance<ArticleItem>()
            // Expands the chosen article (or collapses it if already open) and collapses the rest
            val updated = articles.map { article ->
                ArticleItem(article.title, article.body, article.id, article.id == item.id && !article.expanded)
            }
            faqState.update { it.copy(items = updated) }
        } else if (item is SectionUI) {
            // Sections are not expanded in place; each one opens as a new destination through
            // navigate.
            viewModelScope.launch { navigate(FaqNavigationEvent.OpenSection(item)) }
        }
    }

    companion object

}
