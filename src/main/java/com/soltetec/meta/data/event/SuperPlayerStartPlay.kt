package com.soltetec.meta.data.event

/*
* 腾讯播放器Super---开始播放
* */
class SuperPlayerStartPlay()    {
}
