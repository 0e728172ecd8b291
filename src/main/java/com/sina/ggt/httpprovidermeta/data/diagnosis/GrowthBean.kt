/*
 * Names a mutable ArrayList type whose elements are GrowthBeanItem values.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

class GrowthBean : ArrayList<GrowthBeanItem>()
