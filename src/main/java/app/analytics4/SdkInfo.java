/*
 * Parses the SDK version string once, when the class is initialized.
 */
package app.analytics4;

import app.version.VersionParser;
import kotlin.text.Regex;

public abstract class SdkInfo {
    public static final SemanticVersion VERSION;

    static {
        Regex regex = SemanticVersion.Companion.getPATTERN();
        SemanticVersion semanticVersion = VersionParser.parse("1.1.2");
        // A null parse throws here. Because this runs in static initialization, the error surfaces
        // as ExceptionInInitializerError on first use of SdkInfo.
        if (semanticVersion == null) {
            throw new IllegalArgumentException("Invalid SDK version: 1.1.2".toString());
        }
        VERSION = semanticVersion;
    }
}
