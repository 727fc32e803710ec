/*
 * Data holder for a membership plan's price, duration and display fields, with two helpers that
 * turn the numeric price into display strings.
 */
package com.kt.aielf.bean

import com.kt.aielf.utils.formatToNoZero
import com.kt.aielf.utils.getNoMoreThanTwoDigits

data class VipBean(
    val createTime: String,
    val days: Int,//会员天数
    val id: String,//主键
    val image: String,
    val intervalDay: Int,//间隔天数
    val intervalHour: Double,//间隔小时数
    val prePrice: Double,//划线价
    val price: Double,
    val quota: Int,//配额
    val renewalPrice: Double,//续费价格
    val sort: Any,//排序号
    val state: Int,//状态
    val title: String,//会员标题
    val vipType: Int,// 会员类型
    val subTitle: String// 副标题
) {
    fun getPriceString(): String {
        return  formatToNoZero(price)
    }

    /**
     * A title matching one fixed string gets fixed text; otherwise price divides by days as
     * Double, e.g. 30.0 / 30 gives 1.0 before formatting.
     */
    fun getDayPrice() : String = if (title == "永久会员") "0.01元/天" else {
        "${getNoMoreThanTwoDigits(price / days)}元/天"
    }

}
