/*
 * Pairs a MessageDigest with its own PoolBuffer, so that the hasher can be handed out as a pooled
 * item that exposes that buffer.
 */
package app.cache3;

import java.security.MessageDigest;

import pools.PoolBuffer;
import pools.PoolItem;

public final class DigestHasher implements PoolItem {
    public final MessageDigest digest;
    public final PoolBuffer buffer = new PoolBuffer();

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final PoolBuffer getBuffer() {
        return buffer;
    }

}
