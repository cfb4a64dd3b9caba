/*
 * Declares getter and setter pairs for a long id, string name, uri and action, and a list of Extra
 * entries.
 */
package io.realm;

import com.lorvetix.intentlauncher.model.Extra;

public interface FavoriteRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uri();
    public void realmSet$uri(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    /**
     * Extras are passed as a RealmList of Extra, not a plain Java list.
     */
    public RealmList<Extra> realmGet$extras();
    public void realmSet$extras(RealmList<Extra> value);
}
