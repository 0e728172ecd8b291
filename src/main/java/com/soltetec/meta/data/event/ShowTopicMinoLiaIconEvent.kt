package com.soltetec.meta.data.event

/*
* 是否显示主题股对比icon
* */
class ShowTopicMinoLiaIconEvent(var showTopicIcon:Boolean = false)
