/*
 * Loads the native core library once, on first use of the class. It also resets the native license
 * state and exposes a feature check backed by native code.
 */
package app.license;

import com.ixvevio.core.cpp.IxveVioCoreNativeJNI;

import app.util3.NativeLibraries;

public abstract class NativeLicense {
    public static final String FEATURE_2D_NAME;

    static {
        // The library must load before any native call in this block.
        NativeLibraries.loadNativeLibrary("core");
        IxveVioCoreNativeJNI.NativeCredentials_resetRuntimeLicense();
        IxveVioCoreNativeJNI.NativeCredentials_setDesigntimeLicenseKeyW("");
        FEATURE_2D_NAME = IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameAndroid2d();
        IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameAndroid3d();
    }

    public static boolean hasFeature(String string2) {
        int n = IxveVioCoreNativeJNI.NativeCredentials_hasFeature(string2);
        // Only the native results 32 and 2 count as having the feature; any other result gives
        // false.
        if (n == 32) return true;
        if (n == 2) return true;
        return false;
    }
}
