/*
 * Decodes an enum value stored in a bit slice of a flag word. The constructor derives the slice
 * width from the entry count. getEnum masks and shifts the flag word, then matches the result
 * against each entry's getNumber.
 */
package metadata;

import androidx.compose.runtime.m2_2;

import protolite.EnumLite;

import uistate.ChartUiState;
import uistate.MarketplaceState;

public final class EnumField extends BitField {
    public final EnumLite[] entries;

    // number of bits needed to hold the highest entry index
    private static final int bitWidth(EnumLite[] enumLiteArr) {
        if (enumLiteArr == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        // The width is the position of the highest set bit of the last index, plus one; for
        // example, 5 entries give last index 4 (binary 100) and width 3, while a single entry
        // gives width 1.
        int lastIndex = enumLiteArr.length - 1;
        if (lastIndex == 0) {
            return 1;
        }
        for (int bit = 31; bit >= 0; bit--) {
            if (((1 << bit) & lastIndex) != 0) {
                return bit + 1;
            }
        }
        throw new IllegalStateException("Empty enum: " + String.valueOf(enumLiteArr.getClass()));
    }

    public final Object getEnum(int i) {
        int mask = (1 << this.width) - 1;
        // Example: offset 4, width 3 and flags 80 give mask 7, shifted mask 112, 80 & 112 = 80,
        // then 80 >> 4 = 5, so the entry whose number is 5 is returned.
        int i2 = (i & (mask << this.offset)) >> this.offset;
        for (EnumLite enumLite : this.entries) {
            if (enumLite.getNumber() == i2) {
                return enumLite;
            }
        }
        // Reached when no entry's number equals the extracted value.
        return null;
    }

    public EnumField(int i, EnumLite[] enumLiteArr) {
        super(i, bitWidth(enumLiteArr), 0, (byte) 0);
        this.entries = enumLiteArr;
    }

    @Override
    public void execute(ChartUiState p0, androidx.compose.runtime.c_2 p1, m2_2 p2, tracking.ChangeTracker p3, MarketplaceState p4) {
        // flag fields carry no operation to run
        throw new AbstractMethodError();
    }
}
