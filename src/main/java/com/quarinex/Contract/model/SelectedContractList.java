/*
 * Holds a list of SimpleContractInfo entries in a public field that can also be read and written
 * through a plain getter and setter.
 */
package com.quarinex.Contract.model;

import java.util.List;

/**
 * 自己选择的商品集合
 */
public class SelectedContractList {

    public List<SimpleContractInfo> selfSelectList;

    public List<SimpleContractInfo> getSelfSelectList() {
        return selfSelectList;
    }

    public void setSelfSelectList(List<SimpleContractInfo> selfSelectList) {
        this.selfSelectList = selfSelectList;
    }
}
