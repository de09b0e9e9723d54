/*
 * Runtime-retained method marker holding one event id, which RTEvent matches by reflection against
 * MethodId values to choose handlers.
 */
package sdk.roundtable.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a plugin method as the handler of one event id (see MethodId), reached through
 * BaseCommand.doEventOnMain(methodId, args).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodAnnotation {
	int method();
}
