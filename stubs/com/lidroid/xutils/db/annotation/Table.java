// Stands in for xUtils 2's com.lidroid.xutils.db.annotation.Table (library not served): names the table an entity class is stored in (default: class name with '.' replaced by '_').
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String name() default "";
}
