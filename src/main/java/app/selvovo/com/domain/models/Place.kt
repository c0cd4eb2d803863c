/*
 * Six named places, from Battle through Copy, as enum constants.
 */
package app.selvovo.com.domain.models

enum class Place {
    Battle,
    Trade,
    Tutorial,
    CloseDeal,
    DealDetails,
    Copy,
}
