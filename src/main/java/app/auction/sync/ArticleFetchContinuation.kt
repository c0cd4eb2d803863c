/*
 * Runs one of three help-center lookups chosen by mode: 0 loads an article as a RemoteDealDto, 1
 * returns the article text as received, and any other value loads a section as a RemoteSectionDto.
 * Each path reads the app locale from the gateway's secondary, maps it through LocaleMap, and
 * calls the primary as a ZendeskApi inside TimeoutRunner.execute.
 */
package app.auction.sync

import app.auth.flow.AuthRepository
import app.auth.flow.LocaleMap
import app.auth.flow.ZendeskApi
import app.dispatch.AppGateway
import app.dto.RemoteDealDto
import app.dto.RemoteSectionDto
import app.timeout.TimeoutRunner
import kotlinx.coroutines.CoroutineScope

class ArticleFetchContinuation(
    private val mode: Int,
    private val repository: AppGateway,
    private val itemId: Long
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return when (mode) {
            0 -> fetchArticle()
            1 -> fetchArticleText()
            else -> fetchSection()
        }
    }

    // Unmapped locales fall back to the "en" entry.
    private suspend fun fetchArticle(): RemoteDealDto {
        // The gateway's secondary must be an AuthRepository and its primary a ZendeskApi, or these
        // casts throw ClassCastException.
        val token = (repository.secondary as AuthRepository).getLocale()
        val response = TimeoutRunner.execute {
            (repository.primary as ZendeskApi).getArticle(
                LocaleMap.localeMap[token] ?: LocaleMap.localeMap["en"]!!,
                itemId
            )
        }
        // Only the id, timestamp, title and body are carried over, with title becoming name and
        // body becoming description.
        val article = response.article
        return RemoteDealDto(
            id = article.id,
            timestamp = article.timestamp,
            name = article.title,
            description = article.body
        )
    }

    private suspend fun fetchArticleText(): Any {
        val token = (repository.secondary as AuthRepository).getLocale()
        // Unlike the other two modes, this response is returned without any mapping.
        return TimeoutRunner.execute {
            (repository.primary as ZendeskApi).getArticleText(
                LocaleMap.localeMap[token] ?: LocaleMap.localeMap["en"]!!,
                itemId
            )
        }
    }

    private suspend fun fetchSection(): RemoteSectionDto {
        val token = (repository.secondary as AuthRepository).getLocale()
        val response = TimeoutRunner.execute {
            (repository.primary as ZendeskApi).getSection(
                LocaleMap.localeMap[token] ?: LocaleMap.localeMap["en"]!!,
                itemId
            )
        }
        // Only the section's id and name reach the RemoteSectionDto.
        val section = response.section
        return RemoteSectionDto(
            id = section.id,
            name = section.name
        )
    }
}
