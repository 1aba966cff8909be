/*
 * Member-less annotation for fields, retained at runtime so reflective code can detect it on a
 * field.
 */
package com.bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbDontCreateTableColumnButLoadFromView {
}
