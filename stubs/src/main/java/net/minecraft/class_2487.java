// Stand-in for Minecraft's NbtCompound (class_2487): string values by key, saved as a properties file.
package net.minecraft;

import java.util.Properties;

public class class_2487 {
    public final Properties values = new Properties();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    public String method_10558(String key) {
        return values.getProperty(key, "");
    }

    public void method_10582(String key, String value) {
        values.setProperty(key, value);
    }
}
