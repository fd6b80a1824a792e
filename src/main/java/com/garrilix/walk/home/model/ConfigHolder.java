/*
 * Holds one process-wide mutable static string, sessionValue, with no accessors.
 */
package com.garrilix.walk.home.model;

public class ConfigHolder {

    public static String sessionValue;
}
