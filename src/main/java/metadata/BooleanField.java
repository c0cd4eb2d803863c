/*
 * One-bit flag field that tests a single bit of a flag word; execute is not supported and throws
 * AbstractMethodError.
 */
package metadata;

import androidx.compose.runtime.m2_2;

import uistate.ChartUiState;
import uistate.MarketplaceState;

public final class BooleanField extends BitField {
    public final Boolean getBoolean(int i) {
        // Only the bit at offset is tested and width is ignored; for example, with offset 2, flags
        // 4 (binary 100) gives true and flags 3 gives false.
        return Boolean.valueOf((i & (1 << this.offset)) != 0);
    }

    public BooleanField(int i, int i2, int i3, byte b) {
        super(i, i2, i3, b);
    }

    @Override
    public void execute(ChartUiState p0, androidx.compose.runtime.c_2 p1, m2_2 p2, tracking.ChangeTracker p3, MarketplaceState p4) {
        // flag fields carry no operation to run
        throw new AbstractMethodError();
    }
}
