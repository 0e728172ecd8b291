/*
 * Accessor pairs for timezone, Pre and duration; the batch insert methods of TradeTimeRealmProxy
 * cast each model to this type to read its values.
 */
package io.realm;

import com.quarinex.Contract.model.RealmInt;

public interface TradeTimeRealmProxyInterface {
    public int realmGet$Pre();

    public RealmList<RealmInt> realmGet$duration();

    public int realmGet$timezone();

    public void realmSet$Pre(int pre);

    public void realmSet$duration(RealmList<RealmInt> duration);

    public void realmSet$timezone(int timezone);
}
