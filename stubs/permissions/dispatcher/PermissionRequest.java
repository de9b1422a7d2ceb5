// Stand-in for permissions.dispatcher.PermissionRequest (PermissionsDispatcher library, not served).
// A pending permission request that can be asked again or dropped.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
