/*
 * Sort states with int codes; DES and DEFAULT both use 0.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

enum class DragonDetailRankType(var rankType: Int) {
    ASC(1), DES(0), DEFAULT(0)
}
