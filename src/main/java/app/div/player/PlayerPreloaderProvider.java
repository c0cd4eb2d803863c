package app.div.player;

import com.yandex.div.core.player.DivPlayerFactory;
import com.yandex.div.core.player.DivPlayerPreloader;

/**
 * Provides the stub {@link DivPlayerPreloader}; the given player factory is not used.
 */
public abstract class PlayerPreloaderProvider {

    /**
     * Always returns the shared stub. The factory is never read, so null is accepted here.
     */
    public static DivPlayerPreloader createPreloader(DivPlayerFactory playerFactory) {
        return DivPlayerPreloader.STUB;
    }
}
