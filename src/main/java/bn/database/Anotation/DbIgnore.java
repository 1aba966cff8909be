/*
 * Runtime-retained marker annotation for fields with no elements, so only its presence can be
 * checked.
 */
package bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DbIgnore {

}
