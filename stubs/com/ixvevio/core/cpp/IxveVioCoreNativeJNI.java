package com.ixvevio.core.cpp;

/**
 * Stand-in for the IxveVio charting engine's native core (its JNI bridge), of which the project
 * calls only the licence credentials. The engine and its native library are not part of this
 * build. No licence key is held or accepted: the licence is always reported as absent and invalid,
 * so the project's own licence handling (the watermark, hasFeature) takes its unlicensed branch.
 */
public final class IxveVioCoreNativeJNI {
    private IxveVioCoreNativeJNI() {}

    public static void NativeCredentials_resetRuntimeLicense() {}

    /** The key is ignored: no key unlocks the stand-in. */
    public static void NativeCredentials_setDesigntimeLicenseKeyW(String key) {}

    public static String NativeCredentials_getLicenseFeatureNameAndroid2d() {
        return "Android2D";
    }

    public static String NativeCredentials_getLicenseFeatureNameAndroid3d() {
        return "Android3D";
    }

    /** 0: the result code of a feature that the (absent) licence does not hold. */
    public static int NativeCredentials_hasFeature(String feature) {
        return 0;
    }

    /** 0: no licence type. */
    public static int NativeCredentials_getLicenseType() {
        return 0;
    }

    public static boolean NativeCredentials_checkLicenseValid() {
        return false;
    }

    public static int NativeCredentials_getLicenseDaysRemaining() {
        return 0;
    }

    public static String NativeCredentials_getEncryptedOrderId() {
        return "";
    }

    public static String NativeCredentials_getProductCode() {
        return "";
    }

    public static int NativeCredentials_getDeveloperCount() {
        return 0;
    }
}
