/*
 * Declares an empty class with no properties, so instances carry no data.
 */
package com.soltetec.home.live.data

class ConfigLive(

)
