/*
 * Resource whose dispose releases nothing and changes no state.
 */
package app.render;

import lifecycle.Resource;

public final class NoOpResource extends Resource {
    @Override
    public final void dispose() {
    }
}
