/*
 * Carries one MarketAnalysis as a read-only property of an event object.
 */
package com.soltetec.meta.data

class BigAnalysisBottomEvent(val marketAnalysis: MarketAnalysis)
