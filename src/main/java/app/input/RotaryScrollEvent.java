/*
 * Value object for one rotary scroll: vertical and horizontal pixel deltas, an uptime in
 * milliseconds, and a device key. equals, hashCode, and toString all cover the same four fields,
 * so events with identical fields compare equal and hash alike.
 */
package app.input;

public final class RotaryScrollEvent {
    public final int devicePrimaryKey;
    public final float horizontalScrollPixels;
    public final float verticalScrollPixels;
    public final long uptimeMillis;

    /**
     * Arguments come in the order vertical, horizontal, device key, then uptime, which is not the
     * order the fields are declared in.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int devicePrimaryKey, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.devicePrimaryKey = devicePrimaryKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
        // A difference in any one of the four fields makes the events unequal.
        if (rotaryScrollEvent.verticalScrollPixels != this.verticalScrollPixels || rotaryScrollEvent.horizontalScrollPixels != this.horizontalScrollPixels || rotaryScrollEvent.uptimeMillis != this.uptimeMillis || rotaryScrollEvent.devicePrimaryKey != this.devicePrimaryKey) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31; the long uptime is reduced to an int by
        // XORing its high and low 32 bits, so 0x100000001 gives 1 ^ 1 = 0.
        return (((((Float.floatToIntBits(this.verticalScrollPixels) * 31) + Float.floatToIntBits(this.horizontalScrollPixels)) * 31) + ((int) (this.uptimeMillis ^ (this.uptimeMillis >>> 32)))) * 31) + this.devicePrimaryKey;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        // Prints the device key under the label deviceId.
        sb.append(",deviceId=");
        sb.append(this.devicePrimaryKey);
        sb.append(')');
        return sb.toString();
    }
}
