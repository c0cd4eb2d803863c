package emoji

import androidx.emoji2.text.EmojiCompat

/**
 * The deferred emoji font load that AppStartupObserver posts on the first resume (as
 * EmojiCompatInitializer's own runnable does, which is not public): loads EmojiCompat once it is
 * configured, else does nothing.
 */
class DelayedAction : Runnable {
    override fun run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load()
        }
    }
}
