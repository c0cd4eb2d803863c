/*
 * Keeps a direct, native-order byte buffer for vertex data and exposes it as float views:
 * positionBuffer starts at byte 0 and texCoordBuffer at the midpoint. ensureCapacity reallocates
 * only when a request exceeds capacity, and the old contents are not copied. dispose swaps in a
 * fresh 131072-byte buffer.
 */
package app.render;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import lifecycle.Resource;

public final class VertexBuffer extends Resource {
    public FloatBuffer positionBuffer;
    public FloatBuffer texCoordBuffer;
    public FloatBuffer floatView;

    public int capacity;

    public final void ensureVertexCapacity(int vertexCount) {
        // 72 bytes per vertex; 1000 vertices request 72000 bytes.
        ensureCapacity(vertexCount * 72);
    }

    public final void ensureCapacity(final int size) {
        // With capacity 0, a request of 100000 allocates 200000, 3000000 allocates 4194304, and
        // 5000000 allocates 5000000.
        if (capacity < size) {
            // The buffer grows to twice the request, capped at 4194304 bytes. A request above the
            // cap gets exactly the requested size.
            final int desiredSize = size * 2;
            allocate(Math.max(size, Math.min(desiredSize, 4194304)));
        }
    }

    public final void allocate(final int size) {
        final ByteBuffer buffer;
        // capacity is in bytes, and every existing view is replaced by views of the new buffer.
        capacity = size;
        buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());

        buffer.asIntBuffer();
        floatView = buffer.asFloatBuffer();

        ((Buffer) buffer).position(0);
        positionBuffer = buffer.slice().asFloatBuffer();

        // For 131072 bytes, texCoordBuffer starts at byte 65536; each slice runs from its start
        // position to the end of the buffer.
        int offset = size / 2;
        ((Buffer) buffer).position(offset);
        texCoordBuffer = buffer.slice().asFloatBuffer();

        offset = size / 3;
        ((Buffer) buffer).position(0);
        buffer.slice().asFloatBuffer();

        ((Buffer) buffer).position(offset);
        buffer.slice().asFloatBuffer();

        offset = offset * 2;
        ((Buffer) buffer).position(offset);
        buffer.slice().asFloatBuffer();
    }

    @Override
    public final void dispose() {
        // Shrinks to 131072 bytes instead of keeping a buffer that grew large.
        allocate(131072);
    }
}
