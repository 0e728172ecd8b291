package com.soltetec.jupiter.module.stockportrait.data

import java.util.ArrayList

/**
 * 相关概念
 */
class PortraitRelatedConceptBean: ArrayList<PortraitRelatedConceptBeanItem>()
