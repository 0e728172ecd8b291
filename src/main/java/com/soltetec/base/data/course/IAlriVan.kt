/*
 * Declares an empty interface that adds no methods or state.
 */
package com.soltetec.base.data.course

interface IAlriVan {}
