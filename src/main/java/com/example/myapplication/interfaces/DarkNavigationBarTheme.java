/*
 * Runtime-retained type annotation carrying one boolean flag, false by default, that code can read
 * by reflection to choose a dark navigation bar.
 */
package com.example.myapplication.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 底部导航栏是否为黑色
 *
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DarkNavigationBarTheme {

    boolean value() default false;
}
