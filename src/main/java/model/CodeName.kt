/*
 * Pairs an immutable code string with an immutable name string.
 */
package model

class CodeName(val code:String,val name:String)
