/*
 * Holds a fixed, shared list of seven UUID strings, and the abstract class only carries this
 * static field and cannot be instantiated directly.
 */
package app.screens;

import java.util.List;

public abstract class ProfileUuids {
    /**
     * Built with Kotlin's listOf, which keeps the given order.
     */
    public static final List uuids = kotlin.collections.CollectionsKt.listOf(new String[]{"103e7480-5806-476b-8db0-e6a602ba08c8", "2e16d5c3-4cb1-4d6a-8813-6a3efafe87fa", "8918a702-5af1-419f-a37a-cff5ffb3d510", "1b21563f-5219-4907-b2cb-6d117d1045a4", "29240e34-567b-4d65-a47d-d4eece7962cc", "ca069da4-6bd1-4096-9067-e760b5bb8f1a", "9324fcaf-aa49-49c0-9013-c9e45889ae8c"});
}
