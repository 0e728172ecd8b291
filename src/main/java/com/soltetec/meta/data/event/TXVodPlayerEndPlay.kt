package com.soltetec.meta.data.event

/*
* 腾讯播放器VodBottom----结束播放
* */
class TXVodPlayerEndPlay()
