package com.soltetec.meta.data.event

/*
* 腾讯播放器VodBottom----开始播放
* */
class TXVodPlayerStartPlay()
