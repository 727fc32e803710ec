/*
 * Exception carrying a server error code. Constructing it with 10010002 already logs the user out,
 * whether or not it is thrown.
 */
package com.kt.aielf.http

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils

class ApiException(val code:Int): RuntimeException() {
    init {
        doExceptionMessenge()
    }
    /**
     * 处理一些异常信息
     */
    private fun doExceptionMessenge(){
        when(code){
            //退出登录
            10010002->{
                // The token is cleared first, so later requests send an empty token header.
                SPUtils.getInstance().remove("token")
                ARouter.getInstance().build("/aielf/login").navigation()
            }
        }
    }
}
