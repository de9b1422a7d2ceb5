// Stand-in for permissions.dispatcher.RuntimePermissions (PermissionsDispatcher library, not served).
// Marks a class whose permission requests are routed by a *PermissionsDispatcher helper.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
