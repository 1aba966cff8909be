/*
 * Class-level annotation whose name has no default, so every use must give one; readable at
 * runtime through reflection.
 */
package com.bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbGetDataFromView {
	 String name();
}
