/*
 * Shows one feedback entry, using the id that the route puts in the intent. initData asks the view
 * model for the detail. The view model fills the bound observable fields and then hands the bean
 * back, and from it this activity builds the image grid. Each image URL is wrapped as a
 * LocalMedia, so CommentImageAdapter and the PictureSelector previewer can both treat it as a
 * local item. Tapping a cell opens a preview at that position, over a copy of the adapter's list.
 */
package com.kt.aielf.view.suggestion

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.CollectionUtils
import com.kt.aielf.R
import com.kt.aielf.adapter.CommentImageAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.config.GlideEngine
import com.kt.aielf.databinding.ActivitySuggestionDetailBinding
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.decotation.GridDividerItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class SuggestionDetailActivity :
    BaseActivity<ActivitySuggestionDetailBinding, SuggestionDetailViewModel>() {
    /**
     * Stays 0 if the intent carries no "id" extra, because the injector uses the current value as
     * the default.
     */
    @Autowired
    @JvmField
    var id: Long = 0
    override fun createViewModel(): SuggestionDetailViewModel =
        ViewModelProvider(this)[SuggestionDetailViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_suggestion_detail

    override fun getVariableId(): Int = 4

    override fun isRegisterEventBus(): Boolean = false

    override fun initData() {
        viewModel.getSuggestionDetail(id) {
            // The grid is set up only when there are images. Otherwise the RecyclerView gets no
            // adapter and no decoration.
            if (it.imageList.isNotEmpty()) {
                val selectList: MutableList<LocalMedia> = ArrayList()
                if (!CollectionUtils.isEmpty(it.imageList)) {
                    for (imageBean in it.imageList) {
                        //将网络图片转换成本地图片来展示
                        val localMedia = LocalMedia.generateHttpAsLocalMedia(
                            imageBean.fileUrl,
                            PictureMimeType.ofJPEG()
                        )
                        selectList.add(localMedia)
                    }
                }
                // Grid spacing is 4dp, converted to pixels for the current screen density.
                mBinding.commentImagesRv.addItemDecoration(
                    GridDividerItemDecoration(
                        DensityUtil.dip2px(
                            4F
                        )
                    )
                )
                val adapter = CommentImageAdapter(selectList)
                mBinding.commentImagesRv.adapter = adapter
                // The clicked position indexes into a copy of adapter.data, so the preview opens
                // on the tapped image, and paging in the preview cannot change the adapter's list.
                adapter.setOnItemClickListener { _, _, position ->
                    PictureSelector.create(this@SuggestionDetailActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(object :
                            OnExternalPreviewEventListener {
                            // Left empty, so a delete in the preview changes neither the adapter
                            // nor the displayed grid.
                            override fun onPreviewDelete(position: Int) {

                            }

                            override fun onLongPressDownload(
                                context: Context?,
                                media: LocalMedia?
                            ): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, false, ArrayList<LocalMedia>(adapter.data))
                }
            }
        }
    }

    override fun setUpView() {
        //返回
        mBinding.toolbar.setNavigationOnClickListener {
            // The toolbar's back arrow behaves like the system back action.
            this.onBackPressed()
        }
    }
}
