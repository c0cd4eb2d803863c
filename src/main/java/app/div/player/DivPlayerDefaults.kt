/*
 * Supplies static no-op bodies for the player operations, so each call returns without effect
 * whatever player, position or observer it gets; @JvmStatic lets Java call them without the object
 * instance.
 */
package app.div.player

import com.yandex.div.core.player.DivPlayer

/**
 * Default implementations for [DivPlayer].
 */
object DivPlayerDefaults {

    @JvmStatic
    public fun play(player: DivPlayer) {}

    @JvmStatic
    public fun pause(player: DivPlayer) {}

    @JvmStatic
    public fun seekTo(player: DivPlayer, timeMillis: Long) {}

    @JvmStatic
    public fun setMuted(player: DivPlayer, isMuted: Boolean) {}

    @JvmStatic
    public fun addObserver(player: DivPlayer, observer: DivPlayer.Observer) {}

    @JvmStatic
    public fun release(player: DivPlayer) {}
}
