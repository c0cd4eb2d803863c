/*
 * A MainEvent carrying one ArticleContent item.
 */
package app.navigation

import app.events.MainEvent
import offer.model.ArticleContent

class ItemEvent(val item: ArticleContent) : MainEvent()
