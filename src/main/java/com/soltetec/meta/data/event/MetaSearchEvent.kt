/*
 * Has no fields, so every instance carries the same information.
 */
package com.soltetec.meta.data.event

class MetaSearchEvent {
}
