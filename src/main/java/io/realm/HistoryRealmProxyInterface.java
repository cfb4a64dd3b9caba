/*
 * Declares getter and setter pairs for a long id, string uri and action, a successful flag and a
 * list of Extra entries.
 */
package io.realm;

import com.lorvetix.intentlauncher.model.Extra;

public interface HistoryRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$uri();
    public void realmSet$uri(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    /**
     * The flag is a primitive boolean, so it is never null.
     */
    public boolean realmGet$successful();
    public void realmSet$successful(boolean value);
    public RealmList<Extra> realmGet$extras();
    public void realmSet$extras(RealmList<Extra> value);
}
