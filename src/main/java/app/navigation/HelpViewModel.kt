package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.MainEvent
import app.selvovo.com.presentation.models.SectionUI
import app.sync.SupportTicketSender
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offer.model.ArticleContent
import offer.model.ArticleUI

/**
 * Handles events and data for the Help screen.
 *
 * @property getSectionsZenDeskUseCase To get help sections.
 * @property getArticlesZenDeskUseCase To get section articles.
 * @property getArticleZenDeskUseCase To get a single article.
 * @property getSectionZenDeskUseCase To get a single section.
 * @param savedStateHandle Provides the opened section and article id.
 */
class HelpViewModel(
    savedStateHandle: SavedStateHandle,
    private val getSectionsZenDeskUseCase: SupportTicketSender,
    private val getArticlesZenDeskUseCase: SupportTicketSender,
    private val getArticleZenDeskUseCase: SupportTicketSender,
    private val getSectionZenDeskUseCase: SupportTicketSender
) : ViewModel() {
    /**
     * Section the screen was opened with, if any.
     */
    private val section: SectionUI? = savedStateHandle["section"]

    /**
     * Article id the screen was opened with, if any.
     */
    private val articleId: Long? = savedStateHandle["article_id"]

    /**
     * Handles view states.
     */
    private val stateFlow = MutableStateFlow(
        HelpState(
            loading = false,
            items = emptyList(),
            section = section
        )
    )

    /**
     * Read-only view state.
     */
    val state = stateFlow.asStateFlow()

    /**
     * One-off events for the screen.
     */
    private val sectionEvents = MutableSharedFlow<Any>()

    /**
     * Read-only one-off events for the screen.
     */
    val sectionEventsFlow = sectionEvents.asSharedFlow()

    /**
     * Latest list position to scroll to, or link to open.
     */
    private val articleEvents = MutableSharedFlow<IndexedBase>(replay = 1)

    /**
     * Read-only list position and link events.
     */
    val articleEventsFlow = articleEvents.asSharedFlow()

    init {
        // Loading starts as soon as the ViewModel is created, before the screen collects state.
        viewModelScope.launch {
            stateFlow.update { it.copy(loading = true) }
            // With an opening section, its articles are loaded; without one, the section list is
            // loaded.
            val items = section?.let { getArticlesZenDeskUseCase(it.id) } ?: getSectionsZenDeskUseCase()
            stateFlow.update { it.copy(loading = false, items = items) }
        }
    }

    /**
     * Performs actions for [FaqAction], item selection and link click events.
     *
     * @param event The screen event.
     */
    fun onEvent(event: MainEvent) {
        when (event) {
            // emit suspends, so it needs a coroutine. sectionEvents has no replay, so events sent
            // while nothing collects are dropped.
            FaqAction.FIRST -> viewModelScope.launch {
                sectionEvents.emit(LoadingState.INSTANCE)
            }

            is ItemEvent -> selectItem(event.item)

            FaqAction.SECOND -> viewModelScope.launch {
                sectionEvents.emit(ErrorState.INSTANCE)
            }

            is OpenUrlEvent -> {
                val url = event.url
                // Takes the first digit run after "articles/" anywhere in the URL, e.g.
                // ".../articles/123-title" gives 123.
                val match = Regex("articles/(\\d+)").find(url)
                if (match != null) {
                    // A digit run too long for a Long ends handling without any event.
                    val articleIdVal = match.groupValues.getOrNull(1)?.toLongOrNull() ?: return
                    val existingArticle = stateFlow.value.items
                        .filterIsInstance<ArticleUI>()
                        .firstOrNull { it.id == articleIdVal }
                    if (existingArticle != null) {
                        // The position in the full item list, read before selectItem replaces the
                        // items.
                        val index = stateFlow.value.items.indexOf(existingArticle)
                        selectItem(existingArticle)
                        viewModelScope.launch {
                            // articleEvents replays one value, so a collector that subscribes
                            // later still receives this position.
                            articleEvents.emit(PositionedItem(index))
                        }
                    } else {
                        // The article is not on screen: look up its section and open it there.
                        viewModelScope.launch {
                            // If either lookup throws, no event is sent and the click has no
                            // visible effect.
                            runCatching {
                                val article = getArticleZenDeskUseCase.article(articleIdVal)
                                val foundSection = getSectionZenDeskUseCase.section(article.sectionId)
                                foundSection to article
                            }.onSuccess { (foundSection, article) ->
                                sectionEvents.emit(
                                    NavToSection(SectionUI(foundSection.id, foundSection.name), article.id)
                                )
                            }
                        }
                    }
                } else {
                    // URLs without an article id go out as a link to open.
                    viewModelScope.launch {
                        articleEvents.emit(OpenUrlAction(url))
                        // Active collectors still receive the link; later collectors do not.
                        articleEvents.resetReplayCache()
                    }
                }
            }
        }
    }

    /**
     * Handles selection of an [ArticleUI] or [SectionUI] item.
     *
     * @param item Item to be selected or processed depending on its type.
     */
    private fun selectItem(item: ArticleContent) {
        when (item) {
            is ArticleUI -> {
                // The rebuilt list keeps only ArticleUI items.
                val currentItems = stateFlow.value.items.filterIsInstance<ArticleUI>()
                val updatedItems = currentItems.map {
                    // Toggles the clicked article and collapses all others, so at most one article
                    // is expanded.
                    val isExpanded = it.id == item.id && !it.isExpanded
                    ArticleUI(it.title, it.content, it.id, isExpanded)
                }
                stateFlow.update { it.copy(items = updatedItems) }
            }

            is SectionUI -> viewModelScope.launch {
                // Replaces the list with the section's articles; HelpState.section keeps its
                // previous value.
                stateFlow.update { it.copy(loading = true) }
                val articles = getArticlesZenDeskUseCase(item.id)
                stateFlow.update { it.copy(loading = false, items = articles) }
            }

            else -> Unit
        }
    }

    companion object
}
