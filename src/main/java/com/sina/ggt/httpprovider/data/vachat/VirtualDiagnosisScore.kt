/*
 * Mutable per-security record of ability scores beside market, symbol and name; all fields
 * nullable, defaulting to null.
 */
package com.sina.ggt.httpprovider.data.vachat

data class VirtualDiagnosisScore(
         var market : String? =null ,
        var symbol : String? =null ,
        var appraisement : Double? = null ,
        var debtPayingAbility : Double? = null ,
        var growthAbility : Double? = null ,
        var tradingDay : Double? = null ,
        var name : String? = null ,
        var cashFlow : Double? = null ,
        var profitAbility : Double? = null ,
        var operationAbility : Double? = null
)
