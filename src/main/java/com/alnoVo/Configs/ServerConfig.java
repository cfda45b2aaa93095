package com.alnoVo.Configs;

/**
 * Where the market server is: the setting xx.server.url, by default a server on this machine.
 */
public class ServerConfig {

    public static final String SERVER_URL_PROPERTY = "xx.server.url";

    public static String getServerUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, "http://localhost:8080");
    }
}
