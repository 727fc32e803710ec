/*
 * Data holder for a membership period: start and end times, days left, state and type.
 */
package com.kt.aielf.bean

data class VipInfo(
    val endTime: String,
    val id: String,//主键
    val leftDays: Int,//剩余天数
    val startTime: String,
    val state: Int,//状态
    val updateTime: String,
    val vipType: Int// 会员类型
)
