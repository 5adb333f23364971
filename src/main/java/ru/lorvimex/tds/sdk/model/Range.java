/*
 * Declares a field annotation, visible at runtime, with an integer min and max that default to 0
 * and Integer.MAX_VALUE.
 */
package ru.lorvimex.tds.sdk.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Range {
    int min() default 0;
    int max() default Integer.MAX_VALUE;
}
