/*
 * Runtime-retained javax.inject scope; a component carrying it keeps one instance per scoped
 * binding.
 */
package di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityScope {}
