/*
 * Drives a feedback form with a toggled feedback type, a live character counter, a grid of up to
 * MAX_COUNT picked photos and a submit button that checks the inputs in order before sending a
 * JSON body through the view model. The photo adapter always keeps one type-1 placeholder item as
 * its last entry while fewer than MAX_COUNT images are present, and both the remove and pick paths
 * restore it. fromType and isShowSuggestionRedPoint are read in setUpView, so they must be set
 * before it runs.
 */
package com.kt.aielf.view.suggestion

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.google.gson.JsonObject
import com.kt.aielf.R
import com.kt.aielf.adapter.PickPhotoAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.bean.ImageBean
import com.kt.aielf.config.GlideEngine
import com.kt.aielf.databinding.ActivitySuggestionAddBinding
import com.kt.aielf.utils.getUserId
import com.kt.aielf.utils.isPhoneOk
import com.kt.aielf.utils.selectPic
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.decotation.GridDividerItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.manager.PictureCacheManager

class SuggestionAddActivity :
    BaseActivity<ActivitySuggestionAddBinding, SuggestionAddViewModel>() {

    /**
     * Kept as a plain field so the route injector can assign it from the Intent.
     */
    @JvmField
    var isShowSuggestionRedPoint = false//是否显示反馈红点

    @JvmField
    var fromType = 0//判断从哪来的，及哪种执行

    override fun getLayoutId(): Int {
        return R.layout.activity_suggestion_add
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createViewModel(): SuggestionAddViewModel {
        return ViewModelProvider(this)[SuggestionAddViewModel::class.java]
    }

    val MAX_COUNT = 5//最大图片数量
    /**
     * Starts with a single type-1 placeholder, which the click handler treats as the "add photo"
     * slot.
     */
    val pickPhotoAdapter by lazy { PickPhotoAdapter(mutableListOf(ImageBean(1, "")), R.mipmap.ic_pick_photo) }
    /**
     * 0 means no feedback type chosen; clickType sets 1 to 3 or back to 0.
     */
    var type = 0

    override fun setUpView() {
        // fromType 1 takes priority, so the red-point flag is ignored in that case even when true.
        if (fromType == 1) {
            viewModel.getUserInfo()
        } else if (isShowSuggestionRedPoint) {
            viewModel.isShowSuggestionRedPoint.set(true)
        }
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows only the current length against 500; a null Editable shows "null/500".
                mBinding.tvContentNum.text = "${s?.length}/500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.commentPictureRv.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil.dip2px(4f)
            )
        )
        mBinding.commentPictureRv.adapter = pickPhotoAdapter
        pickPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.remove_iv) {
                pickPhotoAdapter.removeAt(position)
                // At the cap there is no placeholder; once removal brings getImageCount under
                // MAX_COUNT and none exists, a fresh one is appended at the end.
                if (pickPhotoAdapter.getImageCount() < MAX_COUNT && !pickPhotoAdapter.hasDefaultImage()) {
                    pickPhotoAdapter.addData(ImageBean(1, ""))
                }
            }
        }
        pickPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            if (pickPhotoAdapter.data[position].type == 1)
                // Asks only for the remaining slots, e.g. with 2 images already picked the picker
                // allows 3 more.
                selectPic(MAX_COUNT - pickPhotoAdapter.getImageCount(), this) { paths ->
                    viewModel.updateImageList(paths) {
                        // Without a placeholder nothing is added, so picks beyond the cap are
                        // dropped.
                        if (pickPhotoAdapter.hasDefaultImage()) {
                            // Removes the last item, relying on the placeholder being kept last.
                            // Example: 2 images plus placeholder, 3 new picks give 5 images and no
                            // new placeholder, since 5 is not below MAX_COUNT.
                            pickPhotoAdapter.removeAt(pickPhotoAdapter.data.size - 1)
                            pickPhotoAdapter.addData(it)
                            if (pickPhotoAdapter.getImageCount() < MAX_COUNT)
                                pickPhotoAdapter.addData(ImageBean(1, ""))
                        }
                    }
                } else {
                // The adapter position is passed straight to the preview; because the placeholder
                // sits last, image positions come before it.
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // Left empty, so deleting inside the preview does not change the picked
                        // list here.
                        override fun onPreviewDelete(position: Int) {

                        }

                        override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, false, pickPhotoAdapter.getSelectData())
            }
        }
        mBinding.tvType1.setOnClickListener { clickType(1) }
        mBinding.tvType2.setOnClickListener { clickType(2) }
        mBinding.tvType3.setOnClickListener { clickType(3) }
        // Checks run in this order and the first failure shows a toast and stops the submit.
        mBinding.tvConfirm.setOnClickListener {
            if (type == 0) {//选择反馈类型
                ToastUtils.showShort("请选择反馈类型")
                return@setOnClickListener
            }
            if (mBinding.etContent.text.isEmpty()) {
                ToastUtils.showShort("请输入您的问题描述")
                return@setOnClickListener
            }
            if (mBinding.etPhone.text.isEmpty()) {
                ToastUtils.showShort("请输入手机号便于联系")
                return@setOnClickListener
            }
            if (!isPhoneOk(mBinding.etPhone.text.toString())) {//是否为正确的手机号
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            val json = JsonObject()
            // Validation reads the EditText, but the submitted content comes from the view model's
            // content field.
            json.addProperty("content", viewModel.content.get())
            json.addProperty("mobile", mBinding.etPhone.text.toString())
            json.addProperty("type", type)
            json.addProperty("userId", getUserId())
            json.add("imageList", pickPhotoAdapter.getSubmitData())
            viewModel.addSuggestion(json)
        }
        mBinding.etContent.setOnTouchListener { v, event -> //在EditText所在布局增加touch事件，使之可以从自身布局滚到EditText内部的向上滚动
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false still lets the EditText handle the touch itself.
            false
        }
    }

    /**
     * 设置反馈类型
     */
    fun clickType(type: Int) {
        // Tapping the selected type clears it: with 2 selected, tapping tvType2 gives 0 and all
        // three turn grey, while tapping tvType3 gives 3.
        if (this.type == type){
            this.type = 0
        }else{
            this.type = type
        }
        when (this.type) {
            0 -> {//未选中
                setColor(mBinding.tvType1, false)
                setColor(mBinding.tvType2, false)
                setColor(mBinding.tvType3, false)
            }
            1 -> {//类型1
                setColor(mBinding.tvType1, true)
                setColor(mBinding.tvType2, false)
                setColor(mBinding.tvType3, false)
            }
            2 -> {//类型2
                setColor(mBinding.tvType1, false)
                setColor(mBinding.tvType2, true)
                setColor(mBinding.tvType3, false)
            }
            3 -> {//类型3
                setColor(mBinding.tvType1, false)
                setColor(mBinding.tvType2, false)
                setColor(mBinding.tvType3, true)
            }
        }
    }

    /**
     * 设置标签选中和未选中颜色显示
     */
    fun setColor(tvType: SuperTextView, isSelected: Boolean) {
        // Sets text colour and fill together, so selected and unselected labels differ in both.
        if (isSelected) {
            tvType.setTextColor(Color.WHITE)
            tvType.setSolid(Color.parseColor("#00B1FF"))
        } else {
            tvType.setTextColor(Color.parseColor("#999999"))
            tvType.setSolid(Color.parseColor("#F0F0F0"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picture selector's cache directories when the screen is destroyed.
        PictureCacheManager.deleteAllCacheDirFile(this)
    }
}
