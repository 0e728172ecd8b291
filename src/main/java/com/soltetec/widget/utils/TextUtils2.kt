package com.soltetec.widget.utils

/**
 * return n个字符（中文）＋ [...]
 */
fun ellipsize(str: String?, maxLength:Int):String{
   if(str == null){
       return ""
   }
    // Example: ("abcdef", 3) gives "abc..."; maxLength must not be negative.
    return if(maxLength >= str.length){
        str
    }else  "${str.substring(0,maxLength)}..."
}

/** Receiver form of [ellipsize], as the adapters call it. */
@JvmName("ellipsizeText")
fun String?.ellipsize(maxLength: Int): String = ellipsize(this, maxLength)
