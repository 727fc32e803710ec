/*
 * Shared Android helpers: number and date formatting, click throttling, login and VIP flags kept
 * in SPUtils preferences, a view shake animation, WeChat pay requests, phone number checks, and
 * gallery picking and saving. Saving an image runs saveImage, then createSaveFile, then
 * saveBitmap2SelfDirectroy, and finally refreshSystemPic, which on Android Q and above copies the
 * file into MediaStore through insertPicInAndroidQ. selectPic lets the user pick images from the
 * system gallery, compresses each with Luban and hands the compressed paths to the caller. The
 * only shared mutable state is lastClickTime, which the isFastClick overloads read and overwrite.
 */
package com.kt.aielf.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.FileProvider
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.kt.aielf.bean.WxPayBean
import com.kt.aielf.wxapi.WXPayEntryActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * One timestamp for the whole process, so a click on any view counts against a click on any other.
 */
private var lastClickTime: Long = 0
private const val MIN_DELAY_TIME = 2000  // 两次点击间隔不能少于2000ms

fun setShake(view: View) {
    // Moves the view vertically from -10 px to 10 px; with repeatCount 3 and REVERSE it runs four
    // 200 ms passes, about 800 ms in all.
    val animation = TranslateAnimation(0F, 0F, -10F, 10F)
    animation.duration=200
    animation.repeatCount=3
    animation.repeatMode=Animation.REVERSE
    view.startAnimation(animation)
}

/**
 * 发起微信支付
 * @param context 上下文
 * @param data 服务器返回的支付参数
 * @param listener 微信支付回调
 */
fun startWechatPay(context: Context, data: WxPayBean, listener: WXPayEntryActivity.WXPayListener?) {
    //初始化WXAPI

    val api =
        WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
    api.registerApp("YOUR_WX_APP_ID")

    //支付请求参数

    val payRequest = PayReq()
    payRequest.appId = "YOUR_WX_APP_ID"
    payRequest.partnerId = data.partnerid
    payRequest.prepayId = data.prepayid
    payRequest.packageValue = "Sign=WXPay"
    payRequest.nonceStr = data.noncestr
    payRequest.timeStamp = data.timestamp
    payRequest.sign = data.sign

    //开启微信支付界面
    api.sendReq(payRequest)
    // The listener is handed to WXPayEntryActivity through its static setter only after the
    // request has been sent.
    WXPayEntryActivity.setListener(listener)
}

fun getUserId(): String = SPUtils.getInstance().getString("userid")

/**
 * Logged in means a non-empty "token" is stored in preferences.
 */
fun isLogin() =
    !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))

fun getNoMoreThanTwoDigits(number: Double): Double {
    // Formatted with a dot whatever the device's locale, so toDouble can read it back.
    val df = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US))
    // FLOOR rounds toward negative infinity, so 2.999 gives 2.99 while -1.234 gives -1.24.
    df.roundingMode = RoundingMode.FLOOR
    return df.format(number).toDouble()
}

fun passToDouble(a: Double?): String {
    // Rounds to two places with the default locale's symbols, e.g. 3.14159 gives "3.14".
    return String.format("%.2f", a)
}

//千分号
fun formatToPointNum(num: Int): String {
    // Groups by thousands in the default locale, e.g. 1234567 gives "1,234,567".
    val formatter = DecimalFormat("#,###")
    return formatter.format(num)
}
fun formatToPointNum(num: Double): String {
    // Always shows two decimals and at least one integer digit, e.g. 0.5 gives "0.50" and 1234.5
    // gives "1,234.50".
    val formatter = DecimalFormat("##,##0.00")
    return formatter.format(num)
}

fun formatToNoZero(num: Double): String {
    // The default NumberFormat keeps up to three fraction digits and drops trailing zeros, e.g.
    // 2.50 gives "2.5" and 1.23456 gives "1.235".
    val nf: NumberFormat = NumberFormat.getInstance()
    return nf.format(num)
}

//去掉小数点后的0
fun subZeroAndDot(s: String): String {
    var s = s
    // Only strings whose dot is past index 0 are trimmed: "12.500" gives "12.5", "3.00" gives "3",
    // and "100" or ".50" stay as they are.
    if (s.indexOf(".") > 0) {
        s = s.replace("0+?$".toRegex(), "") //去掉多余的0
        s = s.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
    }
    return s
}

fun getTodayRemain():Long{
    val now = TimeUtils.getNowMills()
    // Span in milliseconds between now and the next midnight, as computed by getEndTimeOfDay.
    return TimeUtils.getTimeSpan(getEndTimeOfDay(now, ""), now, TimeConstants.MSEC)
}

fun getEndTimeOfDay(now: Long, timeZone: String): Long {
    val endDate = Calendar.getInstance()
    endDate.timeInMillis = now
    //设置时间为0时
    endDate.set(Calendar.HOUR_OF_DAY, 24)
    //设置分
    endDate.set(Calendar.MINUTE, 0)
    //设置秒
    endDate.set(Calendar.SECOND, 0)
    //设置毫秒
    endDate.set(Calendar.MILLISECOND, 0)
    return endDate.timeInMillis
}

fun getIsVip() = SPUtils.getInstance().getBoolean("isVip")
fun setVip(isVip:Boolean) {
    SPUtils.getInstance().put("isVip",isVip)
}
fun getIsLongVip() = SPUtils.getInstance().getBoolean("isLongVip")
fun setLongVip(isLongVip:Boolean) {
    SPUtils.getInstance().put("isLongVip",isLongVip)
}

/**
 * 是否快速点击
 *
 * @return true表示快速点击，false表示非快速点击
 */
fun isFastClick(): Boolean {
    return isFastClick(MIN_DELAY_TIME)
}

/**
 * 是否快速点击
 *
 * @param time 时间
 * @return true表示快速点击，false表示非快速点击
 */
fun isFastClick(time: Int): Boolean {
    val currentTime = System.currentTimeMillis()
    var flag = false
    // lastClickTime is updated on every call, even a fast one. With calls 1500 ms apart, every
    // call after the first is fast, because each one restarts the window.
    if (currentTime - lastClickTime < time) {
        flag = true
    }
    lastClickTime = currentTime
    return flag
}

fun Context.saveImage(picUrl: String?) {
    if (TextUtils.isEmpty(picUrl))return
    // The image is loaded as a Bitmap, and the file is written only once Glide delivers it.
    Glide.with(this).asBitmap().load(picUrl).into(object : SimpleTarget<Bitmap?>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap?>?
        ) {
            // The name is the current time in milliseconds, so two saves in the same millisecond
            // write to the same file.
            val saveFile: File = createSaveFile(
                this@saveImage,
                false,
                "${System.currentTimeMillis()}.jpg",
                "your_picture_save_path"
            )
            // The toast appears only if both the write and the gallery refresh path are reached.
            if (saveBitmap2SelfDirectroy(
                this@saveImage,
                resource, saveFile
            )) ToastUtils.showShort("保存成功")
        }
    })
}

/**
 * 是否使用外部应用创建的外部专属目录。
 * @param context
 * @param isUseExternalFilesDir
 * @param fileName
 * @param folderName
 * @return
 */
private fun createSaveFile(
    context: Context,
    isUseExternalFilesDir: Boolean,
    fileName: String,
    folderName: String = ""
): File {
    //获取公有的图片目录
    val rootPath: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        //Android Q及以上只使用getExternalFilesDir来获取存储路径
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!!
    } else if (isUseExternalFilesDir) {
        //是否使用外部应用创建的外部专属目录
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.absolutePath!!
    } else {
        // Reached only below Android Q and with isUseExternalFilesDir false, where the public
        // storage root is used.
        Environment.getExternalStorageDirectory().absolutePath
    }
    // With the flag set, folderName is ignored and the file sits directly in the root; otherwise
    // the folder is created first if missing.
    val appDir: File? = if (isUseExternalFilesDir) {
        File(rootPath, fileName)
    } else {
        val dirFile = File(rootPath, folderName)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        File(dirFile, fileName)
    }
    return appDir!!
}


/**
 * @param context
 * @param srcBitmap 图片的Bitmap格式
 * @param destFile 图片需要保存的位置
 */
private fun saveBitmap2SelfDirectroy(
    context: Context,
    srcBitmap: Bitmap,
    destFile: File
): Boolean {
    try {
        // If writing fails, the error is printed and false returned: no gallery refresh follows.
        FileOutputStream(destFile).use { fos ->
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return false
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }

    //保存完成后刷新系统图库
    refreshSystemPic(context, destFile, "image/jpeg")
    return true
}


/**
 * 刷新图库，使得保存的图片能马上显示。
 * @param context
 * @param destFile
 * @param type
 */
fun refreshSystemPic(
    context: Context,
    destFile: File,
    type: String
) {
    // Q and above copy the bytes into a new MediaStore entry; older versions insert a row pointing
    // at the file path and broadcast a media scan.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        //Android Q特殊处理
        insertPicInAndroidQ(context, destFile, type)
    } else {
        //扫描图库
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, type)
        values.put(MediaStore.Images.Media.DATA, destFile.absolutePath)
        context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        val fileUri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", destFile)
        } else {
            fileUri = Uri.fromFile(File(destFile.path))
        }
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri)
        context.sendBroadcast(intent) // 发送广播，将保存的图片显示到相册中
    }
}

/**
 * 在Android Q上插入图片。
 * @param context
 * @param insertFile 插入的文件。
 * @param type 文件类型。图片："image/jpeg", 视频："video/mp4"
 */
private fun insertPicInAndroidQ(
    context: Context,
    insertFile: File,
    type: String
) {
    val values = ContentValues().apply {
        put(
            MediaStore.Images.Media.DESCRIPTION,
            insertFile.name
        )
        put(MediaStore.Images.Media.DISPLAY_NAME, insertFile.name)
        put(MediaStore.Images.Media.MIME_TYPE, type)
        put(MediaStore.Images.Media.TITLE, insertFile.name)
        // Any type containing "video" goes under Movies/ and the Video collection; everything else
        // goes under Pictures/ and Images.
        if (type.contains("video")) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/")
        } else {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/")
        }
    }
    val external: Uri = if (type.contains("video")) {
        //如果是video类型
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    val resolver = context.contentResolver
    // If insert returns null, no stream is opened and nothing is copied, and no error is reported.
    val insertUri: Uri? = resolver.insert(external, values)
    var inputStream: BufferedInputStream? = null
    var os: OutputStream? = null
    try {
        inputStream = BufferedInputStream(FileInputStream(insertFile))
        if (insertUri != null) {
            os = resolver.openOutputStream(insertUri)
        }
        if (os != null) {
            val buffer = ByteArray(4096)
            var len: Int
            // Copies in 4096-byte chunks until read returns -1 at end of file.
            while (inputStream.read(buffer).also { len = it } != -1) {
                os.write(buffer, 0, len)
            }
            os.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // The finally block closes both streams whether the copy succeeded, failed with an
        // IOException, or never opened an output.
        os?.close()
        inputStream?.close()
    }
}

fun isPhoneOk(phone: String?): Boolean {
    // Only the length of 11 and the leading "1" are checked; other characters are not examined.
    return if (phone == null || phone.length != 11 || !phone.startsWith("1")) {
        false
    } else {
        true
    }
}

fun selectPic(
    canSelectCount: Int,
    mContext: Context,
    callBack: (List<String>) -> Unit
) {
    val compressPaths = ArrayList<String>()
    // callBack fires once every image of the batch has compressed or failed; failed ones are left
    // out of the paths.
    var hasCompressCount = 0
    // The gallery result is reported through the compress engine's callback, not through
    // forSystemResult.
    PictureSelector.create(mContext)
        .openSystemGallery(SelectMimeType.ofImage())
        .setCompressEngine(CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    // call.onCallback tells PictureSelector the compressed path for each source,
                    // while compressPaths collects them for callBack.
                    override fun onSuccess(sourcePath: String?, compressFile: File?) {
                        if (call != null) {
                            call.onCallback(sourcePath, compressFile?.absolutePath)
                        }
                        Log.e("selectPic", "compressPath: ${compressFile?.absolutePath}")
                        if (!TextUtils.isEmpty(compressFile?.absolutePath)) {
                            compressPaths.add(compressFile?.absolutePath!!)
                        }
                        hasCompressCount++
                        if (source.size == hasCompressCount) {
                            callBack(compressPaths)
                        }
                    }

                    // A failed image still counts toward hasCompressCount, so the batch can
                    // finish, and it passes a null path back to PictureSelector.
                    override fun onError(sourcePath: String?, e: Throwable?) {
                        ToastUtils.showShort("失败")
                        if (call != null) {
                            call.onCallback(sourcePath, null)
                        }
                        hasCompressCount++
                        if (source.size == hasCompressCount) {
                            callBack(compressPaths)
                        }
                    }
                }).launch()
        })
        .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                // Only the first selected item's path is logged; result?.get(0) would still throw
                // on an empty non-null list.
                Log.e("selectPic","realPath: ${result?.get(0)?.realPath}")
            }

            override fun onCancel() {}
        })
}

fun getAspectRatio(size: Int): Double {
    // Maps an index to width over height: 0 is 4:3, 1 is square, 2 is 16:9, 3 is 9:16 and 6 is
    // 0.75; any other value, such as 4 or 5, falls back to 4:3.
    when (size) {
        0 -> return 4.0 / 3
        1 -> return 1.0
        2 -> return 16.0 / 9
        3 -> return 9.0 / 16
        6 -> return 0.75
        else -> return 4.0 / 3
    }
}
