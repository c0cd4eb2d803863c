/*
 * Three distinct field-less SaveRequest markers; since equals is not overridden, each equals only
 * itself.
 */
package certificates;

public final class SettingsEvent implements SaveRequest {
    public static final SettingsEvent Option1 = new SettingsEvent();
    public static final SettingsEvent Option2 = new SettingsEvent();
    public static final SettingsEvent Option3 = new SettingsEvent();

    public SettingsEvent() {
    }
}
