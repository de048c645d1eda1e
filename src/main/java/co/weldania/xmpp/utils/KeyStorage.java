/*
 * Holds string values in memory by key; get returns null for a key never put, and put replaces an
 * earlier value.
 */
package co.weldania.xmpp.utils;

import java.util.HashMap;

public class KeyStorage {

    public static String PasswordKey = "password";

    public static String UsernameKey = "username";

    HashMap<String, String> values = new HashMap<>();

    public String get(String key) {

            return values.get(key);

    }

    public void put(String key, String value) {

            values.put(key, value);

    }

}
