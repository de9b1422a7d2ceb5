// Stand-in for permissions.dispatcher.GrantableRequest (PermissionsDispatcher library, not served).
// A pending permission request that also runs its action once the permissions are granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
