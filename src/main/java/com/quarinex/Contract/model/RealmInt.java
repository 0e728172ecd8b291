/*
 * Wraps a single int in a Realm object so it can be stored where Realm expects an object.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;

/**
 * 在Realm中保存int值的包装类
 */
public class RealmInt extends RealmObject {

    private int value;

    /**
     * Realm requires this public no-argument constructor.
     */
    public RealmInt() {
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public RealmInt(int value) {
        this.value = value;
    }
}
