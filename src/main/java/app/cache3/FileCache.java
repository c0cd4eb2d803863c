/*
 * A disk cache contract: put stores a key's data through a writer, and getFile maps a key to its
 * File.
 */
package app.cache3;

import animation.MultiPurposeHolder;

import imagedecode.CacheKey;

import java.io.File;

/**
 * Interface for disk cache mechanisms.
 */
public interface FileCache {

    void put(CacheKey key, MultiPurposeHolder writer);

    File getFile(CacheKey key);
}
