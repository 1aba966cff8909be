/*
 * Runtime-retained annotation for types that requires a name string, which reflection can read
 * from the class.
 */
package bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DbGetDataFromView {
	String name();
}
