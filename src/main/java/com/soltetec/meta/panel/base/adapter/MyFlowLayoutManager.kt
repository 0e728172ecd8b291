package com.soltetec.meta.panel.base.adapter

import com.library.flowlayout.FlowLayoutManager

/**
 * Flow layout for the panel's tag lists: items wrap onto new rows like text.
 */
class MyFlowLayoutManager : FlowLayoutManager()
