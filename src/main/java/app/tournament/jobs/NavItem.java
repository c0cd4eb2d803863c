/*
 * Base for bottom-navigation entries: the button view id, the section it opens, and an icon
 * drawable id.
 */
package app.tournament.jobs;

public abstract class NavItem {
    public final int icon;
    public final int navId;
    public final CalnoTixEvent section;

    public NavItem(int navId, CalnoTixEvent section, int icon) {
        this.navId = navId;
        this.section = section;
        this.icon = icon;
    }
}
