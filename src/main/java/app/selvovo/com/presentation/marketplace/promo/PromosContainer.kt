/*
 * Serializable holder for an untyped list; its items must be serializable too.
 */
package app.selvovo.com.presentation.marketplace.promo

import java.io.Serializable

class PromosContainer(
    val items: List<*>
) : Serializable
