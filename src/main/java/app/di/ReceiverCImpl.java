package app.di;

/**
 * Receiver- and service-level component. One object implements all the listed injectors and keeps
 * only the app component.
 */
public final class ReceiverCImpl
        implements app.channel.Bounds,
        app.channel.ChannelInjector,
        app.services.ServiceInjector,
        nq.a_2,
        receivers.ReceiverInjector,
        receivers.BlockAdsState,
        tutorial.TutorialServiceInjector,
        map.MapInjector {

    public final AppComponent appComponent;

    public ReceiverCImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
