/*
 * Runtime-retained marker for fields with no elements, detectable through reflection only by its
 * presence.
 */
package bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})

public @interface DbRemoteKey {
	}
