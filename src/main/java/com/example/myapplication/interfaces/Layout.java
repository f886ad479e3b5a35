/*
 * Runtime-retained type annotation holding one layout resource id, readable by reflection; it
 * defaults to -1 when no value is given.
 */
package com.example.myapplication.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 布局的id
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Layout {

    int value() default -1;
}
