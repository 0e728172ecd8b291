package com.soltetec.meta.data

import java.util.ArrayList

/*
* 提示词信息
* */
data class MetaTipsInfo(var allList: List<ReadIntendResult>? = ArrayList())
