/*
 * Carries no data; any instance is interchangeable with any other.
 */
package com.soltetec.meta.data.event

class RelationEventAnalysisEvent {
}
