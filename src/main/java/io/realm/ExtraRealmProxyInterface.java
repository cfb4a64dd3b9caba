/*
 * Declares getter and setter pairs for three fields: string key and value, and int type.
 */
package io.realm;

public interface ExtraRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
