/*
 * Runtime-retained marker for fields, with no members; DatabaseTable places it on
 * lastUpdateTimeStamp.
 */
package com.bn.database.Anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbAutoUpdateWithCurrentTimeStamp {
}
