package com.kt.aielf.http

import com.google.gson.JsonObject
import com.kt.aielf.bean.AiListBean
import com.kt.aielf.bean.AiTypeBean
import com.kt.aielf.bean.BaseBean
import com.kt.aielf.bean.CreateHotBean
import com.kt.aielf.bean.CreateListBean
import com.kt.aielf.bean.CreateTagBean
import com.kt.aielf.bean.CreateTextBean
import com.kt.aielf.bean.DrawModelBean
import com.kt.aielf.bean.FreeTimesBean
import com.kt.aielf.bean.LoginBean
import com.kt.aielf.bean.MyDrawBean
import com.kt.aielf.bean.PaySwitchBean
import com.kt.aielf.bean.SubmitVipBean
import com.kt.aielf.bean.SuggestionDetailBean
import com.kt.aielf.bean.SuggestionListBean
import com.kt.aielf.bean.SupportDetailBean
import com.kt.aielf.bean.UpdateBean
import com.kt.aielf.bean.UploadFileBean
import com.kt.aielf.bean.UserInfoBean
import com.kt.aielf.bean.VideoBean
import com.kt.aielf.bean.VipBean
import com.kt.aielf.bean.WxPayBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 功 能：接口方法
 */
interface ApiService {

    /**
     * 手机号快速登录
     */
    @POST("/api/v1/user/account/onlyPhone-login")
    fun login(@Body jsonObject: JsonObject): Observable<BaseBean<LoginBean>>

    /**
     * 获取用户信息
     */
    @POST("/api/v1/user/account/info")
    fun getUserInfo(): Observable<BaseBean<UserInfoBean>>

    /**
     * 注销账号
     */
    @POST("/api/v1/user/account/freeze")
    fun cancel(): Observable<BaseBean<String>>

    /**
     * 获取ai列表
     */
    @POST("/api/v1/assistant/create/paging")
    fun getAiList(@Body jsonObject: JsonObject): Observable<BaseBean<AiListBean>>

    /**
     * 获取ai列表类型
     */
    @GET("/api/v1/assistant/create/catalog-list")
    fun getAiType(@Query("type") type:Int): Observable<BaseBean<List<AiTypeBean>>>

    /**
     * 获创作文案列表
     */
    @POST("/api/v1/assistant/create/createText/log")
    fun getCreateList(@Body jsonObject: JsonObject): Observable<BaseBean<CreateListBean>>

    /**
     * 删除创作文案记录
     */
    @POST("/api/v1/assistant/create/createText/log/remove")
    fun removeCreateText(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 获创作文案标签信息
     */
    @POST("/api/v1/assistant/create/detail")
    fun getCreateTag(@Body jsonObject: JsonObject): Observable<BaseBean<CreateTagBean>>

    /**
     * 获热门分类
     */
    @POST("/api/v1/assistant/create/hot-list")
    fun getCreateHotList(): Observable<BaseBean<List<CreateHotBean>>>

    /**
     * 获取客服详情
     */
    @POST("/api/v1/common/support/detail")
    fun getSupportDetail(@Body jsonObject: JsonObject): Observable<BaseBean<SupportDetailBean>>

    /**
     * 意见反馈
     */
    @POST("/api/v1/common/advice/save")
    fun addSuggestion(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 意见反馈列表
     */
    @POST("/api/v1/common/advice/paging")
    fun getSuggestionList(@Body jsonObject: JsonObject): Observable<BaseBean<SuggestionListBean>>

    /**
     * 意见反馈详情
     */
    @POST("/api/v1/common/advice/detail")
    fun getSuggestionDetail(@Body jsonObject: JsonObject): Observable<BaseBean<SuggestionDetailBean>>

    /**
     * 获取版本更新
     */
    @POST("/api/v1/common/release/check-update")
    fun getUpdateVersion(): Observable<BaseBean<UpdateBean>>

    /**
     * 创作文案
     */
    @POST("/api/v1/assistant/create/createText")
    fun createText(@Body jsonObject: JsonObject): Observable<BaseBean<CreateTextBean>>

    /**
     * 创作视频
     */
    @POST("/api/v1/assistant/create/createTextVideo")
    fun createVideo(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 获视频列表
     */
    @POST("/api/v1/assistant/create/createTextVideo/log")
    fun getVideoList(@Body jsonObject: JsonObject): Observable<BaseBean<VideoBean>>

    /**
     * 删除视频记录
     */
    @POST("/api/v1/assistant/create/createTextVideo/log/remove")
    fun removeVideo(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 获免费次数
     */
    @POST("/api/v1/assistant/create/getFreeTimes")
    fun getFreeTimes(): Observable<BaseBean<FreeTimesBean>>

    /**
     * 获会员列表
     */
    @POST("/api/v1/vip/list")
    fun getVipList(): Observable<BaseBean<List<VipBean>>>

    /**
     * 获取永久会员信息
     */
    @POST("/api/v1/vip/permanent-vip-info")
    fun getVipRetain(): Observable<BaseBean<VipBean>>

    /**
     * 提交会员
     */
    @POST("/api/v1/vip/submit")
    fun submitVipOrder(@Body jsonObject: JsonObject): Observable<BaseBean<SubmitVipBean>>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/api/v1/common/oss/upload")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<BaseBean<UploadFileBean>>

    /**
     * 绘图
     */
    @POST("/api/v1/assistant/aiImg/create")
    fun createDraw(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 获取绘图模型列表
     */
    @GET("/api/v1/assistant/aiImg/model-list")
    fun getDrawModelList(): Observable<BaseBean<List<DrawModelBean>>>

    /**
     * 获取绘图列表
     */
    @POST("/api/v1/assistant/aiImg/createImg/log")
    fun getMyDrawList(@Body jsonObject: JsonObject): Observable<BaseBean<MyDrawBean>>

    /**
     * 删除绘图记录
     */
    @POST("/api/v1/assistant/aiImg/remove")
    fun removeDraw(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 上下文清空
     */
    @POST("/api/v1/assistant/ai/refreshDialog")
    fun refreshChat(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 支付宝支付
     */
    @POST("/api/v1/pay/alipay/app-pay-quota")
    fun aLiPayBuy(@Body jsonObject: JsonObject): Observable<BaseBean<String>>

    /**
     * 微信支付
     */
    @POST("/api/v1/pay/wxpay/app-pay")
    fun wxPay(@Body jsonObject: JsonObject): Observable<BaseBean<WxPayBean>>

    /**
     * 支付开关
     */
    @POST("/api/v1/home/pay-switch")
    fun paySwitch(): Observable<BaseBean<PaySwitchBean>>
}
