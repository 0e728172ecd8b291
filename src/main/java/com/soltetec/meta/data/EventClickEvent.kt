/*
 * Wraps one non-null RelationEventAnalysis as an event object.
 */
package com.soltetec.meta.data

class EventClickEvent(val bean: RelationEventAnalysis)
