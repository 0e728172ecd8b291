package com.soltetec.jupiter.push;

/**
 * 所有不用混淆的类实现此接口
 */
public interface INoproguard {

}
