/*
 * Holds a code string; type is a plain constructor parameter, not a property.
 */
package model

class CodeHolder(val code:String,type: String)
