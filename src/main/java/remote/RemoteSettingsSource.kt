package remote

/**
 * The remote settings' source that the graph hands to the remote-settings role of
 * [app.dispatch.AppGateway] (binding 52). No caller reads a member of it in this version: the
 * settings themselves are [app.auth.flow.RemoteConfigRepository]'s `configFlow`.
 */
class RemoteSettingsSource
