/*
 * Collects the attribute names that tracking calls attach to events, one nested group per screen
 * or feature, so call sites write a qualified constant such as PublicAttrKey.URL instead of a raw
 * string. Every entry is a const val, which the compiler inlines into each caller, so a changed
 * string only reaches code that is recompiled. Several groups repeat the same text, such as
 * "title", "type", "status" and "rank". Editing one copy leaves the others as they were.
 */
package com.sina.ggt.sensorsdata

class SensorsEventAttribute {
    /**
     * 神策上传的属性key
     */
    //基础属性
    interface BaseAttrValue {
        /**
         * An interface cannot hold a const val itself, so each interface group keeps its constants
         * in a companion object, and callers still write BaseAttrValue.MINE.
         */
        companion object {
            const val MINE = "mine"
            const val OPTIONAL = "optional"
        }
    }

    //公共属性
    interface PublicAttrKey {
        companion object {
            const val URL = "url" //跳转详情
            const val COLUMN_NAME = "column_name" //栏目名称
            const val POSITION = "position" //具体位置
            const val STATUS = "status" //状态
            const val TITLE = "title" //标题
            const val RANK = "rank" //排序
            const val TYPE="type"//查看方式
        }
    }

    //个人属性
    interface PersonalAttrKey {
        companion object {
            const val MY_INVITE_CODE = "my_invite_code" //我的邀请码
            const val TITLE = "title" //标题
        }
    }

    //看数据，要用到的属性
    interface Level2 {
        companion object {
            const val LOTS = "lots"//手
            const val PRICE = "price"//价格
            /**
             * Same text as PublicAttrKey.TYPE and LiveAttrKey.TYPE, so an event gets the one
             * attribute name "type" whichever group supplies it.
             */
            const val TYPE = "type" //页面描述 从哪里跳转过去的
            const val STATUS = "status" //状态
            const val RANK = "rank" //排序
            const val LEVEL2_USER_TYPE = "level2_user_type"
            const val TAG = "tag"//十档
        }
    }

    interface RealTime {
        companion object {
            const val PLAY_ZIXUN_RADIOPLAY="play_zixun_radioplay" //7*24 1.开小弹窗 点击播音 2.7*24cell入口 3.全屏播放界面
            const val CLICK_ZIXUN_RADIOPLAY="click_zixun_radioplay" //7*24 点击新闻item进入详情
        }
    }

    interface PlateVaneAttr{
        companion object {
            const val NAME="name" //板块名称
            const val RANK="rank" //前四列表模块，前8热门模块
            const val PLATE_LIST="list" //四个列表
            const val PLATE_HOT="hot" //地区板块热门板块
            const val  PLATE_WIND_HOME = "plate_wind_home" //板块风向标（首页）
            const val PLATE_WIND_HOT = "plate_wind_hot"  //板块风向标（热门）
            const val PLATE_WIND_LIST = "plate_wind_list" //板块风向标（列表）
        }
    }

    /**
     * Shares "title" and "status" with PublicAttrKey, so both groups produce identical attribute
     * names. The values for STATUS are the "1", "0" and "2" strings in
     * SensorsEventAttributeValue.WinAttrValue.
     */
    interface WinAttr{
        companion object {
            const val TITLE="title"
            const val STATUS="status" //点击状态  有无权限
        }
    }

    //邀请码模块
    interface InvitationCodeAttr{
        companion object {
            const val WECHAT_NICKNAME="wechat_nickname" //微信昵称
            const val WECHAT_PORTRAIT="wechat_portrait"//微信头像
        }
    }

    /**
     * 直播间 我的页面
     */
    object LiveAttrKey {
        /**
         * LiveAttrKey is a plain object, so its constants are reached as LiveAttrKey.PERIOD_NAME
         * with no companion, and Java sees them as static fields of LiveAttrKey.
         */
        const val PERIOD_NAME = "period_name"
        const val PERIOD_CODE = "period_code"
        const val STAYTIME = "staytime"
        const val SOURCE_PERIOD_NAME = "source_period_name"
        const val SOURCE_PERIOD_CODE = "source_period_code"
        const val IS_FOLLOWED = "is_followed"
        const val BROADCAST_TYPE = "broadcast_type"
        const val CLICK_SPLASH_SCREEN = "click_splash_screen"
        const val EXIT_BROADCAST_STAYTIME = "exit_broadcast_staytime"
        const val BROADCAST_STATUS = "broadcast_status"
        const val ENTER_BROADCAST_SOURCE = "enter_broadcast_source"
        const val TITLE = "title"
        const val TYPE = "type"
        const val SWITCH_MODE_TYPE = "switch_mode_type"
    }

    //专栏页属性
    interface ColumnPages{
        companion object {
            const val IS_NOT_FREE="is_not_free" //是否付费
        }
    }

    /**
     * 股票信息
     */
    object StockPage
}
