/*
 * Empty serializable type with only a public no-argument constructor.
 */
package com.valdevik.utils;

import java.io.Serializable;

public class ObjectSerializable implements Serializable {

    public ObjectSerializable() {
    }
}
