package com.kt.aielf.event

/**
 * @Description:开通会员成功广播
 */
class EventOpenVipSuccess
