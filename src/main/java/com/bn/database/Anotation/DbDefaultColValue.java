/*
 * Field annotation holding one string value, retained at runtime so reflective code can read it.
 */
package com.bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbDefaultColValue {
	String value() default "";
}
