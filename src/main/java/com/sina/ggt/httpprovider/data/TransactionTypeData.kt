package com.sina.ggt.httpprovider.data

/**
 * One abnormal-move rule type shown in the transaction type picker: its code (1..22), its label
 * and whether the user has it switched on.
 */
data class TransactionTypeData(
    val type: Int,
    val name: String,
    var isSelected: Boolean
)
