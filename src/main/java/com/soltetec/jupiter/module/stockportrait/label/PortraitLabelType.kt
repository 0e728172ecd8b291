package com.soltetec.jupiter.module.stockportrait.label

/**
 * @desc 标签类型
 * */
enum class PortraitLabelType(val className: String, val value: Int) {

    /**
     * 技术面
     * */
    TECHNICAL("技术面", 1),

    /**
     * 资金面
     * */
    FUND("资金面", 2),

    /**
     * 基本面
     * */
    BASE("基本面", 3),

    /**
     * 消息面
     * */
    MESSAGE("消息面", 4);
}
