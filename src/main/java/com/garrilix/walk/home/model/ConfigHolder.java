package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

/**
 * Holds a shared static session value.
 */
public class ConfigHolder implements NetworkClient.ReportCallback {

    public static String sessionValue;
}
