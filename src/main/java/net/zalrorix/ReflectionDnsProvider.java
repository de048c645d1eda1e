/*
 * Reads the device's DNS servers on Android by reflectively calling
 * android.os.SystemProperties.get, offered as a shared instance with priority 1000. isAvailable
 * only checks that android.Manifest loads; getDnsServers queries net.dns1 to net.dns4, converts
 * each value into a host address and returns the distinct ones in property order. It returns null
 * when no server is found or when any reflective or lookup step throws.
 */
package net.zalrorix;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public final class ReflectionDnsProvider extends AbstractDnsProvider {

    public final static ReflectionDnsProvider INSTANCE = new ReflectionDnsProvider();

    public ReflectionDnsProvider() {
        super(ReflectionDnsProvider.class.getSimpleName(), 1000);
    }

    @Override
    public boolean isAvailable() {
        // available on Android only, where android.os.SystemProperties is read below
        try {
            Class.forName("android.Manifest");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public String[] getDnsServers() {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", String.class);
            List<String> servers = new ArrayList<>(5);
            for (String propertyName : new String[]{"net.dns1", "net.dns2",
                    "net.dns3", "net.dns4"}) {
                String ip = (String) method.invoke(null, propertyName);
                // Empty and already collected raw values are skipped before any lookup.
                if (ip == null || ip.length() == 0 || servers.contains(ip)) {
                    continue;
                }
                // The property text becomes an InetAddress whose getHostAddress form is checked
                // for duplicates again, so two spellings of one address are kept once.
                InetAddress address = InetAddress.getByName(ip);
                if (address != null) {
                    ip = address.getHostAddress();
                    if (ip != null && ip.length() != 0 && !servers.contains(ip)) {
                        servers.add(ip);
                    }
                }
            }
            // An empty list yields null rather than an empty array, so callers must check for
            // null.
            if (servers.size() > 0) {
                return servers.toArray(new String[servers.size()]);
            }
        } catch (Exception e) {
            // Any exception abandons the whole result, including servers already collected.
            LOGGER.log(Level.WARNING, "Exception in findDNSByReflection", e);
        }
        return null;
    }

}
