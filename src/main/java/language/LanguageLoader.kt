/*
 * Builds the language picker list: takes the saved locale code or the device language, marks the
 * matching entry, falls back to English when none matches, then publishes the sorted list and an
 * enabled flag.
 */
package language

import app.selvovo.game.Languages
import app.premium.RemoteLanguage
import java.util.Locale
import kotlinx.coroutines.flow.update
import render.LayoutHelper

internal suspend fun LanguageViewModel.loadLanguage(request: LayoutHelper) {
    var languageTag: String = getLocaleCodeUseCase()
    val languages: List<RemoteLanguage>
    var list: List<LanguageModel>
    if (languageTag.isEmpty()) {
        languageTag = runCatching {
            // Keeps only the language part of the device tag, so "en-US" becomes "en"; a failure
            // yields an empty tag.
            Locale.getDefault().toLanguageTag().split("-").first()
        }.getOrNull().orEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    languages = Languages.languages as List<RemoteLanguage>



    list = languages.map { language ->
        LanguageModel(
            language = language,
            selected = language.code == languageTag
        )
    }


    // This is read before the English fallback below, so it stays null when the tag matched
    // nothing.
    selectedLocale = list
        .firstOrNull { it.selected }
        ?.language
        ?.code

    // If the tag matched nothing, English is selected instead.
    if (list.isEmpty() || list.none { it.selected }) {
        list = list.map { model ->
            model.copy(selected = model.language.code == "en")
        }
    }

    val isEnabled = list.any { it.selected }
    val sortedList = list.sortedWith(LanguageComparator())

    mutableState.update {
        it.copy(
            list = sortedList,
            isEnabled = isEnabled
        )
    }
}
