/*
 * Plain holder pairing a server's IP address with its name.
 */
package bn.model;

public class ServerInfo {

    public String IpAddress;
    public String Name;

    public ServerInfo(String ipAddress, String name) {
        this.IpAddress = ipAddress;
        this.Name = name;
    }
}
