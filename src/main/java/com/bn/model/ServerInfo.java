/*
 * Pairs an IP address string with a name; both are set at construction.
 */
package com.bn.model;

public class ServerInfo {
    public String IpAddress;
    public String Name;

    public ServerInfo(String ipAddress, String name) {
        IpAddress = ipAddress;
        Name = name;
    }
}
