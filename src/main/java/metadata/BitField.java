/*
 * Describes a slice of an int flag word by offset and width. Subclasses decode a boolean or an
 * enum value from that slice. nextField chains fields so that each one starts where the previous
 * one ends. The mode value only affects toString.
 */
package metadata;

import androidx.compose.runtime.m2_2;

import uistate.ChartUiState;
import uistate.MarketplaceState;

import kotlin.jvm.internal.Reflection;

public abstract class BitField {
    public int mode;
    public final int offset;
    public final int width;

    /**
     * The base version yields null for any state.
     */
    public androidx.compose.runtime.a_2 createNode(ChartUiState chartUiState) {
        return null;
    }

    @Override
    public String toString() {
        // Mode 1 gives the Kotlin simple class name, or an empty string when there is none; any
        // other mode falls back to Object's default form.
        switch (this.mode) {
            case 1:
                String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                return simpleName == null ? "" : simpleName;
            default:
                return super.toString();
        }
    }

    public BitField(int i, int i2, int i3, byte b) {
        this.mode = i3;
        this.offset = i;
        this.width = i2;
    }

    public static BooleanField nextField(BitField bitField) {
        // Example: a field at offset 3 with width 2 gives a new one-bit field at offset 5.
        int i = bitField.offset + bitField.width;
        return new BooleanField(i, 1, 0, (byte) 0);
    }

    public static BooleanField firstField() {
        return new BooleanField(0, 1, 0, (byte) 0);
    }

    // mode 1; bits 1 and 2 of i3 reset offset and width to zero
    public BitField(int i, int i2, int i3) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, 1, (byte) 0);
    }

    public abstract void execute(ChartUiState p0, androidx.compose.runtime.c_2 p1, m2_2 p2, tracking.ChangeTracker p3, MarketplaceState p4);
}
