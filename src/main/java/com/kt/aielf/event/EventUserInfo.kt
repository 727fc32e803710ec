/*
 * EventBus message that hands a user info bean to subscribers.
 */
package com.kt.aielf.event

import com.kt.aielf.bean.UserInfoBean

data class EventUserInfo(val userInfo:UserInfoBean)
