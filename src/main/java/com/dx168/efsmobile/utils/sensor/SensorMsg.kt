package com.dx168.efsmobile.utils.sensor

//消息推送方式
const val NOTIFICATION: String = " 0"    //通知方式
/**
 * String codes for how a pushed message is shown.
 */
const val DIALOG: String = "1"       //弹框方式
const val MSG_CENTER: String = " 2"     //消息中心方式
