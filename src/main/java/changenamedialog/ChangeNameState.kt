/*
 * Immutable screen state: busy flag, typed name and an optional localized error key.
 */
package changenamedialog

import localization.StringKeys

data class ChangeNameState(val loading: Boolean, val name: String, val errorText: StringKeys?) {
    override fun toString(): String = "State(loading=$loading, name=$name, errorText=$errorText)"
}
