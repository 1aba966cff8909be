/*
 * Field annotation with an optional name string; DatabaseTable puts it on update and delete.
 */
package com.bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbIndex {
	String name() default "";
}
