/*
 * Pairs a MoneyType with a string key as a FilterSpec, with no behaviour of its own.
 */
package marketplace

import app.selvovo.com.domain.models.MoneyType

internal class TypedKeyRow(
    val type: MoneyType,
    val key: String
) : FilterSpec
