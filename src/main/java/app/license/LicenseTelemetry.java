/*
 * Builds a license telemetry event as a JSON string. The constructor captures a UTC timestamp and
 * reads the license type, order id, product code and developer count from the native core. toJson
 * combines these with the caller's user, session and device type. It nests them into a properties
 * object, an event-data wrapper and an outer envelope holding time, tags and data.
 */
package app.license;

import com.ixvevio.core.cpp.IxveVioCoreNativeJNI;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class LicenseTelemetry {
    public final String sessionId;
    public final String timestamp;
    public final String userId;
    public final String orderId;
    public final String productCode;
    public final int deviceType;
    public final int licenseType;
    public final boolean isDev;
    public final int devCount;
    public final String ixveVioVersion;

    public final String toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("ai.user.id", this.userId);
            object.put("ai.session.id", this.sessionId);
            int n = this.deviceType;
            String string2;
            // Device type 1 maps to Mobile and 2 maps to Emulator; any other value makes toJson
            // throw.
            if (n != 1) {
                if (n != 2) {
                    throw null;
                }
                string2 = "Emulator";
            } else {
                string2 = "Mobile";
            }
            object.put("ai.device.type", string2);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("platform", "Android");
            // Numeric and boolean properties are stored as strings; for example, a licenseType of
            // 3 becomes "3".
            jSONObject.put("licenseType", Integer.toString(this.licenseType));
            jSONObject.put("orderId", this.orderId);
            jSONObject.put("productCode", this.productCode);
            jSONObject.put("isDev", Boolean.toString(this.isDev));
            jSONObject.put("devCount", Integer.toString(this.devCount));
            jSONObject.put("ixveVioVersion", this.ixveVioVersion);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("ver", 2);
            jSONObject2.put("name", "LicenseSet");
            jSONObject2.put("properties", jSONObject);
            jSONObject2.put("measurements", new JSONObject());
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("baseType", "EventData");
            jSONObject3.put("baseData", jSONObject2);
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put("time", this.timestamp);
            jSONObject4.put("iKey", "00000000-0000-0000-0000-000000000000");
            jSONObject4.put("name", "Microsoft.ApplicationInsights.00000000000000000000000000000000.Event");
            jSONObject4.put("tags", object);
            jSONObject4.put("data", jSONObject3);
            return jSONObject4.toString();
        } catch (Throwable thrown) {
            // JSONException is a checked exception. rethrowUnchecked passes it, or any other
            // throwable, on without wrapping it or declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler treat the throw as unchecked. The method never
     * returns normally; callers write throw before it only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public LicenseTelemetry(String userId, String sessionId, int deviceType) {
        Date date = new Date();
        // These native values are read once per instance, so later changes to the native license
        // are not seen by toJson.
        int licenseType = IxveVioCoreNativeJNI.NativeCredentials_getLicenseType();
        String orderId = IxveVioCoreNativeJNI.NativeCredentials_getEncryptedOrderId();
        String productCode = IxveVioCoreNativeJNI.NativeCredentials_getProductCode();
        int devCount = IxveVioCoreNativeJNI.NativeCredentials_getDeveloperCount();
        // Millisecond precision with a literal Z, so the time zone has to be set to UTC for the Z
        // to hold.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.timestamp = simpleDateFormat.format(date);
        this.userId = userId;
        this.sessionId = sessionId;
        this.deviceType = deviceType;
        this.licenseType = licenseType;
        this.orderId = orderId;
        this.productCode = productCode;
        this.isDev = true;
        this.devCount = devCount;
        this.ixveVioVersion = "1.0";
    }
}
