/*
 * Holds one company snapshot of supplier, customer, competitor, equity and management data; every
 * field has a default, so missing sections stay null and updateTime stays 0.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class EventCompanyModel(
        val updateTime: Long = 0L,
        val supplierResult: List<SupplierModel>? = null,  //供货商
        val customerResult: List<SupplierModel>? = null, //客户
        val competitiveResult: List<CompetitiveResultModel>? = null, //竞争
        val equityResult: List<EquityResultModel>? = null, //股权结构
        val managementResult: ManagementResultModel? = null, //管理层
)
