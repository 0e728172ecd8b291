/*
 * Declares a class with no properties, so every instance holds nothing.
 */
package com.soltetec.home.live.data

class ConfigRecord(

)
