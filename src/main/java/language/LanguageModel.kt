/*
 * Pairs a remote language with whether its row is selected.
 */
package language

import app.premium.RemoteLanguage

data class LanguageModel(
    val language: RemoteLanguage,
    val selected: Boolean
) {
    override fun toString(): String = "Model(language=$language, isSelected=$selected)"
}
