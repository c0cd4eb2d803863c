package app.screens;

public abstract class TournamentOrDealSection extends ScreenType {
    // kind 1 marks a tournament section, any other value a deal section
    public TournamentOrDealSection(String name, int kind) {
        // Example: name "Closed" with kind 0 gives "Deal Closed". The ScreenType kind passed here
        // is always 1.
        super((kind == 1 ? "Tournament " : "Deal ").concat(name), 1);
    }
}
