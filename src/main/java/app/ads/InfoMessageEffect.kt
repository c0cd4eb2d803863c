/*
 * Carries a remote InfoMessage as an AdsEffect value.
 */
package app.ads

import app.selvovo.com.domain.models.remote.InfoMessage

data class InfoMessageEffect(val message: InfoMessage) : AdsEffect
