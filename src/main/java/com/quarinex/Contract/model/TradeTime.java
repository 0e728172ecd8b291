/*
 * Realm model of a product's trading schedule that Gson also fills from the keys Duration and
 * Timezone. Pre has no annotation, so Gson reads it under its field name. As in the other Realm
 * models, every getter and setter goes through the realmGet$/realmSet$ pair, so a managed proxy
 * can supply the stored values.
 */
package com.quarinex.Contract.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TradeTimeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TradeTime extends RealmObject implements TradeTimeRealmProxyInterface {

    // 货品交易时间
    @SerializedName("Duration")
    private RealmList<RealmInt> duration;
    // 时区
    @SerializedName("Timezone")
    private int timezone;
    // 盘前时间
    private int Pre;

    public TradeTime() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<RealmInt> getDuration() {
        return realmGet$duration();
    }

    /**
     * Copies each RealmInt value into a plain int array in list order, so a list of three entries
     * gives an array of length 3 and an empty list gives an empty array; duration must be
     * non-null.
     */
    public int[] getFormatDuration() {
        int[] durations = new int[getDuration().size()];
        for (int i = 0; i < getDuration().size(); i ++) {
            durations[i] = getDuration().get(i).getValue();
        }
        return durations;
    }

    public int getTimezone() {
        return realmGet$timezone();
    }

    public int getPre() {
        return realmGet$Pre();
    }

    public void setDuration(RealmList<RealmInt> duration) {
        realmSet$duration(duration);
    }

    public void setTimezone(int timezone) {
        realmSet$timezone(timezone);
    }

    public void setPre(int pre) {
        realmSet$Pre(pre);
    }

    @Override
    public int realmGet$Pre() {
        return Pre;
    }

    @Override
    public RealmList<RealmInt> realmGet$duration() {
        return duration;
    }

    @Override
    public int realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$Pre(int pre) {
        Pre = pre;
    }

    @Override
    public void realmSet$duration(RealmList<RealmInt> duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$timezone(int timezone) {
        this.timezone = timezone;
    }
}
