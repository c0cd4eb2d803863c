/*
 * Gives static no-op bodies for the video-attachable operations; none of them keeps any state, so
 * attaching, detaching, scaling or looping changes nothing.
 */
package app.div.player

import com.yandex.div.core.player.DivPlayer
import com.yandex.div.core.player.DivVideoAttachable

import divmodel.VideoScale

/**
 * Default implementations for [DivVideoAttachable].
 */
object DivVideoAttachableDefaults {

    @JvmStatic
    public fun attachPlayer(attachable: DivVideoAttachable, player: DivPlayer) {}

    @JvmStatic
    public fun detachPlayer(attachable: DivVideoAttachable) {}

    /**
     * Returns null even after attachPlayer, because attachPlayer stores no player.
     */
    @JvmStatic
    public fun getPlayer(attachable: DivVideoAttachable): DivPlayer? {
        return null
    }

    @JvmStatic
    public fun setVideoScale(attachable: DivVideoAttachable, videoScale: VideoScale) {}

    @JvmStatic
    public fun setLooping(attachable: DivVideoAttachable, isLooping: Boolean) {}
}
