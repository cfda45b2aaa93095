package com.alnoVo.Configs;

/**
 * Where the market server is: the setting xx.server.url, by default a server on this machine.
 */
public class ServerConfig {

    public static final String SERVER_URL_PROPERTY = "xx.server.url";

    /** The page where users join the beta group that reviews scripts before they go on sale. */
    public static final String BETA_GROUP_URL = "https://www.example.org/beta_group";

    /** The web page a shared script links to (with ?script_id=...). */
    public static final String SCRIPT_SHARE_URL = "https://www.example.org/script_share";

    public static String getServerUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, "http://localhost:8080");
    }
}
