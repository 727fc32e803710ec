/*
 * Binding adapters for layouts: several load a URL with Glide into an ImageView (plain crop,
 * rounded corners or circle), one builds a payment-method row, one runs a pulsing scale animation,
 * and one switches a TextView to a font from assets. The only shared state is the breathAnims map,
 * which ties each view to its running animation so a later bind can stop it.
 */
package com.kt.aielf.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.kt.aielf.R
import java.util.WeakHashMap

@BindingAdapter("setImageUrl")
fun setImageUrl(image: ImageView?, url: String?) {
    // A null or empty url, or a null view, starts no load, so the view keeps whatever image it
    // showed before.
    if (!url.isNullOrEmpty() && image != null) {
        Glide.with(image.context).load(url).centerCrop().into(image)
    }

}

@BindingAdapter("resId")
fun setResId(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

/**
 * With requireAll = false a layout may set only roundUrl; radio then gets data binding's default
 * of 0f, which gives square corners.
 */
@BindingAdapter("roundUrl", "roundRadio", requireAll = false)
fun setRoundUrl(image: ImageView, url: String?, radio: Float) {
    if (url.isNullOrEmpty()) {
        return
    }
    // Converted from dp to pixels, then truncated by toInt(), so 2.5 px becomes 2.
    val roundRadio = DensityUtil.dp2px(radio)
    val options = RequestOptions()
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(roundRadio.toInt())))
    Glide.with(image.context).load(url).error(R.mipmap.ic_launcher)
        .apply(options)
        .into(image)
}

@BindingAdapter("roundUrl1", "roundRadio1", requireAll = false)
fun setRoundUrl1(image: ImageView, url: String?, radio: Float) {
    if (url.isNullOrEmpty()) {
        return
    }
    val roundRadio = DensityUtil.dp2px(radio)
    val options = RequestOptions()
        .transform(MultiTransformation(CenterInside(), RoundedCorners(roundRadio.toInt())))
    Glide.with(image.context).load(url).error(R.mipmap.ic_launcher)
        .apply(options)
        .into(image)
}

@BindingAdapter("setCircleUrl")
fun setCircleUrl(image: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    Glide.with(image.context).load(url).apply(RequestOptions.circleCropTransform()).into(image)

}

@BindingAdapter("setPayTypeView")
fun setPayTypeView(view: TextView, payType: String) {
    val payDrawable =
        ContextCompat.getDrawable(
            view.context,
            if (payType == "支付宝") R.drawable.ic_zfb else R.drawable.ic_wx_pay
        )
    val checkDrawable = ContextCompat.getDrawable(view.context, R.drawable.selector_check)
    // setCompoundDrawables draws drawables at the bounds they already have, so each one is given
    // its minimum size here first.
    payDrawable?.setBounds(0, 0, payDrawable.minimumWidth, payDrawable.minimumHeight)
    checkDrawable?.setBounds(0, 0, checkDrawable.minimumWidth, checkDrawable.minimumHeight)
    // The payment icon goes on the left and the check selector on the right.
    view.setCompoundDrawables(payDrawable, null, checkDrawable, null)
    view.text = payType
}

/** The breathing animation each view runs now, so a new bind replaces it instead of adding one. */
private val breathAnims = WeakHashMap<View, AnimatorSet>()

@BindingAdapter("breathAnim")
fun breathAnim(view: View, isStart: Boolean) {
    // Any animation from an earlier bind is cancelled first, so repeated binds never stack
    // animators on one view.
    breathAnims.remove(view)?.cancel()
    if (!isStart) {
        // Cancelling leaves the view at whatever scale it had reached, so the scale is reset to
        // full size here.
        view.scaleX = 1f
        view.scaleY = 1f
        return
    }
    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f)//横向伸缩
    val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f)//纵向伸缩

    val animatorSet = AnimatorSet()//组合动画
    animatorSet.playTogether(scaleX, scaleY);//同时播放

    animatorSet.interpolator = LinearInterpolator() //线性动画
    animatorSet.duration = 800 //动画时间 单位为毫秒
    // Repeat settings go on the child animators: each one shrinks to 0.8 over 800 ms, then grows
    // back over 800 ms, with no end.
    scaleX.repeatMode = ValueAnimator.REVERSE;//往返播放
    scaleY.repeatMode = ValueAnimator.REVERSE;
    scaleX.repeatCount = ValueAnimator.INFINITE;//无限循环
    scaleY.repeatCount = ValueAnimator.INFINITE;
    animatorSet.start();
    breathAnims[view] = animatorSet
}

@BindingAdapter("setTypeFace")
fun setTypeFace(tv: TextView, useFont: Boolean) {
    if (useFont) {
        // The font file is read from assets again on each bind where useFont is true; false leaves
        // the current typeface as it is.
        tv.typeface= Typeface.createFromAsset(tv.context.assets,"DFGBJH8.TTC")
    }
}
