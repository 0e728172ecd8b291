/*
 * ResultReserve is an empty class with no members or behaviour.
 */
package app.result

class ResultReserve
