/*
 * Holds one mutable screen angle, which is zero unless given.
 */
package com.soltetec.home.live.data

class Config(
    var screenAngle: Int = 0
)
