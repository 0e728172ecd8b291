/*
 * AxisValue with String content and a Float position. Some constructors set position after
 * delegating to AxisValue, and getPosition and setPosition read and write that field directly.
 */
package com.nortevio.stock.chartmeta.model;

public class XAxisValue extends AxisValue<String, Float> {
    public XAxisValue(String content) {
        super(content);
    }
    public XAxisValue(String content, Float position) {
        super(content);
        this.position = position;
    }

    @Override
    public Float getPosition() {
        return position;
    }

    @Override
    public void setPosition(Float position) {
        this.position = position;
    }

    public XAxisValue(String content, int labelCount, Float position) {
        super(content, labelCount);
        this.position = position;
    }

    /**
     * This constructor and the next leave position to AxisValue's constructor.
     */
    public XAxisValue(String content, Float exValueX, boolean isMaster) {
        super(content, exValueX, isMaster);
    }

    public XAxisValue(String content, Float exValueX, Float exValueY, boolean isMaster) {
        super(content, exValueX, exValueY, isMaster);
    }
}
