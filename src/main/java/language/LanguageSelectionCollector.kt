/*
 * Whenever the user flow emits, marks which listed language matches the stored locale code.
 */
package language

import kotlinx.coroutines.flow.update

internal suspend fun LanguageViewModel.collectUserSelection() {
    getUserUseCase.observe().collect { applyLocaleSelection() }
}

internal suspend fun LanguageViewModel.applyLocaleSelection() {
    val selectedCode = getLocaleCodeUseCase()
    // Only the selection flags change; the entries and their order stay as they are.
    val list = state.value.list.map { model ->
        model.copy(selected = model.language.code == selectedCode)
    }

    mutableState.update {
        it.copy(list = list)
    }
}
