/*
 * Filter event built from a deals filter, exposing only an activate flag.
 */
package app.selvovo.deals

import app.selvovo.com.domain.models.DealsFilter

class FlagChange(
    filter: DealsFilter,
    val activate: Boolean,
) : FilterEvent()
