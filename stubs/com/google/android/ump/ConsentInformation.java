// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump, not served by Maven
// Central): the device's consent state. No consent server or region check exists here: no form
// is required, so ads may be requested and the privacy options entry is not shown.
package com.google.android.ump;

public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();
}
