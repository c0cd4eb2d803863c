package app.savedstate;

import androidx.compose.runtime.r_2;

import composition.ContentBlock;

// Composes content whose saveable state is kept under the given key.
public interface SavedStateRenderer {
    /**
     * Zero bits in changed make the implementation compare key and content itself.
     */
    void renderContent(Object key, ContentBlock content, r_2 state, int changed);
}
