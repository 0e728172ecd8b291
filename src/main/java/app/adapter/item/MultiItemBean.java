/*
 * Carries one integer item type for a multi-type list adapter; getItemType returns it unchanged,
 * and the no-argument constructor leaves it 0.
 */
package app.adapter.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MultiItemBean implements MultiItemEntity, Serializable {
    private int itemType;

    public MultiItemBean() {
    }

    public MultiItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override public int getItemType() {
        return itemType;
    }
}
