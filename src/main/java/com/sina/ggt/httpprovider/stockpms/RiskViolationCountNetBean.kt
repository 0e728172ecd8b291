/*
 * Concrete list type, so a top-level JSON array parses into RiskViolationCountNetBeanItem
 * elements.
 */
package com.sina.ggt.httpprovider.stockpms

class RiskViolationCountNetBean : ArrayList<RiskViolationCountNetBeanItem>()
