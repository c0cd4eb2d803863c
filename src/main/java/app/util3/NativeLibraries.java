/*
 * Loads each native library by name at most once per process through System.loadLibrary, keeping
 * the names already loaded in a static list.
 */
package app.util3;

import java.util.ArrayList;

public abstract class NativeLibraries {

    /* This is the 'Loaded Libraries' List. */
    public static final ArrayList loadedLibraries = new ArrayList();

    public static void loadNativeLibrary(String libraryName) {
        if (loadedLibraries.contains(libraryName)) {
            return;
        }

        System.loadLibrary(libraryName);
        // The name is recorded only after loading succeeds, so a failed load can be tried again.
        loadedLibraries.add(libraryName);
    }
}
