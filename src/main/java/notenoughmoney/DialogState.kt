/*
 * Immutable dialog state: a loading flag and the money type the dialog concerns.
 */
package notenoughmoney

import app.selvovo.com.domain.models.MoneyType

data class DialogState(val loading: Boolean, val type: MoneyType) {
    fun withLoading(loading: Boolean) = copy(loading = loading)

    override fun toString() = "State(loading=$loading, type=$type)"
}
