/*
 * Runtime-retained field annotation whose name element may be omitted, in which case its declared
 * default applies.
 */
package bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DbIndex {
	String name() default "";
}
