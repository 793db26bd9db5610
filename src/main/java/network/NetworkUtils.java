package network;

import data.BaseDao;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class NetworkUtils {

    // This device's IPv4 address on the local network (the "ip" setting when set), "" when it has none.
    public static String getIp() {
        String ip = BaseDao.getString("ip", "");
        if (!ip.isEmpty()) return ip;
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
