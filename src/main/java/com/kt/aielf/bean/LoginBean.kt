package com.kt.aielf.bean

/**
 * Every field is a val, so an updated login needs copy().
 */
data class LoginBean(
    val avatar: String,//头像
    val birthday: String,//生日
    val id: String,//用户id
    val invStr: String,//邀请码
    val mobile: String,//手机号
    val nickName: String,//用户昵称
    val sex: Int,//性别
    val token: String,//token
    val points: Int,//积分
    val newUser: Int,
    val coin: Int,
    val redCoin: Int
)
