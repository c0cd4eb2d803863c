package customization

/** The graph's customization store singleton (AppComponent's `customizationStore`). */
class CustomizationStore
