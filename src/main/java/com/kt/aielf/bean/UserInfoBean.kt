/*
 * Holds one user's profile, counters and VIP details; equality and copy compare every constructor
 * value.
 */
package com.kt.aielf.bean

/**
 * Several counters are typed Any, so readers must check their runtime type before use.
 */
data class UserInfoBean(
    val account: Account?,
    val adviceNum: Int,
    val auctionNum: Any,
    val avatar: String,
    val birthday: String,
    val couponNum: Any,
    val createTime: String,
    val giftOrderNum: Any,
    val id: String,
    val mallOrderNum: Any,
    val mobile: String,
    val nickName: String,
    val points: Any,
    val preId: Any,
    val sex: Int,
    val ucLevel: Int,
    val redCoinTimes: Int,
    val redCoinState : Int,

    val vipBanner : String,
    val vipEnabled : Boolean,
    val vipInfo : VipInfo?
)
