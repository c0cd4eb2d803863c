package app.ui.click;

public final class EmptyRecyclerAdapter extends BaseArgs {
   /**
    * This is a shared stateless instance. Use INSTANCE instead of creating new ones.
    */
   public static final EmptyRecyclerAdapter INSTANCE = new EmptyRecyclerAdapter();
}
