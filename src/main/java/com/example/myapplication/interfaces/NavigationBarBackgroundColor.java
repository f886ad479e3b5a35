/*
 * Runtime-retained type annotation giving a navigation bar background as alpha, red, green and
 * blue components, each read separately; all four default to 255, which is opaque white.
 */
package com.example.myapplication.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 底部导航栏的背景色
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NavigationBarBackgroundColor {

    int a() default 255;//透明度

    int r() default 255;

    int g() default 255;

    int b() default 255;

}
