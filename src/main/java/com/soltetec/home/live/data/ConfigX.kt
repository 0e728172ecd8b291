/*
 * An empty class with no constructor parameters or properties to set.
 */
package com.soltetec.home.live.data

class ConfigX(

)
