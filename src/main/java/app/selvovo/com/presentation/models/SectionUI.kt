/*
 * Pairs a numeric id with a name as Serializable ArticleContent.
 */
package app.selvovo.com.presentation.models

import java.io.Serializable
import offer.model.ArticleContent

data class SectionUI(
    val id: Long,
    val name: String) : ArticleContent, Serializable
