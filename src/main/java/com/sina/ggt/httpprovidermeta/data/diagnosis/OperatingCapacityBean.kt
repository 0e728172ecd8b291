/*
 * Gives a named type to an ArrayList of OperatingCapacityBeanItem and adds no members of its own.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.util.ArrayList

class OperatingCapacityBean : ArrayList<OperatingCapacityBeanItem>()
