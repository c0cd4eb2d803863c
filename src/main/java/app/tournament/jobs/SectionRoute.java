/*
 * Four distinct data-free Route values. With no equals override, they differ only by reference.
 */
package app.tournament.jobs;

public final class SectionRoute extends Route {
    public static final SectionRoute option1 = new SectionRoute();
    public static final SectionRoute option2 = new SectionRoute();
    public static final SectionRoute option3 = new SectionRoute();
    public static final SectionRoute option4 = new SectionRoute();
}
