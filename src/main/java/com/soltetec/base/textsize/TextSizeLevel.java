package com.soltetec.base.textsize;

/**
 * 字体大小等级
 **/
public enum TextSizeLevel {
    //0:小
    SMALL_TEXT_SIZE(0, 100),
    //1:中 : 默认使用中等大小
    DEFAULT_TEXT_SIZE(1, 110),
    //2:大
    BIG_TEXT_SIZE(2, 120);

    //枚举值
    private int id;
    //对应的字体大小
    public int value;

    /**
     * id follows declaration order 0, 1, 2; value is a separate size number.
     */
    TextSizeLevel(int id, int value) {
        this.id = id;
        this.value = value;
    }
}
