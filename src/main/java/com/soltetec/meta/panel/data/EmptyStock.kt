/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.soltetec.meta.panel.data

class EmptyStock
