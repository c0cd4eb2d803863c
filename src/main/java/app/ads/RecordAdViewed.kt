/*
 * An ads action that holds a single Domain value.
 */
package app.ads

import app.selvovo.com.domain.models.Domain

data class RecordAdViewed(
    val domain: Domain
) : AdsAction
