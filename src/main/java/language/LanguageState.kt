/*
 * Immutable screen state that is replaced through copy.
 */
package language

data class LanguageState(
    val fromSplash: Boolean,
    val list: List<LanguageModel>,
    val isEnabled: Boolean,
    val loading: Boolean,
)
