/*
 * Shows a two-row, horizontally scrolling grid of drawing models from the view model, along with
 * five preset buttons and a confirm button. Each preset writes a description into the view model's
 * describe field, selects a model by id and highlights itself. The adapter's selectPosition is the
 * shared selection state. Item taps, presets and confirm all read or write it. Confirm checks VIP
 * status, then a non-empty description, then the fast-click guard, and only then asks the view
 * model to create a drawing for the selected model's id.
 */
package com.kt.aielf.view.main

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.kt.aielf.R
import com.kt.aielf.adapter.DrawCreateAdapter
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.databinding.FragmentDrawCreateBinding
import com.kt.aielf.utils.isFastClick
import com.kt.aielf.utils.isVip
import com.umeng.analytics.MobclickAgent

class DrawCreateFragment :
    BaseFragment<FragmentDrawCreateBinding, DrawCreateViewModel>() {
    /**
     * Created on first use and holds both the model list and the selectPosition that confirm
     * reads.
     */
    val mAdapter by lazy {
        DrawCreateAdapter()
    }
    /**
     * Null until setUpView runs, so earlier scroll calls through ?. do nothing.
     */
    var gridLayoutManager: GridLayoutManager? = null
    override fun getlayoutId(): Int {
        return R.layout.fragment_draw_create
    }

    // Data binding variable id of the view model
    override fun getVeriableId(): Int {
        return 4
    }

    override fun createFragmentViewMode(): DrawCreateViewModel {
        return ViewModelProvider(this).get(DrawCreateViewModel::class.java)
    }

    override fun setUpView() {
        // With two spans and horizontal orientation, positions fill columns top to bottom, so
        // items 0 and 1 share the first column and item 2 starts the second.
        gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectPosition = position
            // Rebinding every item redraws both the previously selected item and the newly
            // selected one.
            mAdapter.notifyDataSetChanged()
            // Brings the tapped item's column to the leading edge with no offset.
            gridLayoutManager?.scrollToPositionWithOffset(position, 0)

            val map: MutableMap<String, Any?> = HashMap()
            map["title"] = mAdapter.getItem(position).modelName
            MobclickAgent.onEventObject(context, "clickModel", map)
        }
        mBinding?.rvModel?.layoutManager = gridLayoutManager
        mBinding?.rvModel?.adapter = mAdapter
        // The adapter stays empty until this callback delivers the list, so presets match nothing
        // and confirm returns early until then.
        viewModel?.getModelList {
            mAdapter.setList(it)
        }

        mBinding?.tvInputDescribe1?.setOnClickListener {
            viewModel?.describe?.set("摄影，细节，逼真，一位亚洲年轻女性，五官精致，微笑，正面，白色连衣裙，站在草坪上")
            setModel("1752596591583207426","可爱美女")

            setTvInputDescribe(1)
        }
        mBinding?.tvInputDescribe2?.setOnClickListener {
            viewModel?.describe?.set("最高画质，杰作，精美的CG，粉发少女，精致复杂的樱花发饰，穿着精美华丽的汉服，肩披粉色中国风丝绸花纹纱，水汪汪的大眼睛，高光，背面，转头微笑，自然光，超写实，电影光照质感，调零飘落的樱花花新，绝美的，完美，高清")
            setModel("1752237865852555266","樱花少女")
            setTvInputDescribe(2)
        }
        mBinding?.tvInputDescribe3?.setOnClickListener {
            viewModel?.describe?.set("杰作，最好的质量，高品质，极其详细的CG Unity 8k壁纸，一个极其丰富多彩和纯粹的幻想环境，充满活力的色调和明亮的夜空，满天繁星，鲜艳的绿草景观，五颜六色的树木，闪闪发光的水果和明亮发光的蓝色花朵。溪流是深黑色的阴影，空气中弥漫着甜美的异国情调。环境仿佛从梦中走出来，发光的蝴蝶和巨大的五颜六色的鸟飞来飞去，屡获殊荣的摄影，散景，景深，HDR，泛光，色差逼真，极其详细，在artstation上流行，在CGhage上流错综复杂，高细节，戏剧性，中途艺术")
            setModel("1752595513638690818","多彩世界")
            setTvInputDescribe(3)
        }
        mBinding?.tvInputDescribe4?.setOnClickListener {
            viewModel?.describe?.set("月黑风高，一座孤独的山峰上，一位年轻的武林高手正在修炼心法")
            setModel("1752595733734793218","武林高手")
            setTvInputDescribe(4)
        }
        mBinding?.tvInputDescribe5?.setOnClickListener {
            viewModel?.describe?.set("美丽的山水、海洋、森林、山谷、建筑、湖泊等风景，以及夕阳、日落、星空等美丽的天象")
            setModel("1752595513638690818","日落湖泊")
            setTvInputDescribe(5)
        }
        mBinding?.tvConfirm?.setOnClickListener {
            // VIP is checked first, so a non-VIP user is sent to the VIP route even when the
            // description is empty.
            if ((!isVip)) {
                ARouter.getInstance().build("/aielf/NewVip").navigation()
                MobclickAgent.onEvent(context, "drawToNewVip")
                return@setOnClickListener
            }
            // TextUtils.isEmpty treats a null string as empty, so a missing view model or field
            // also blocks the request.
            if (TextUtils.isEmpty(viewModel?.describe?.get())) {
                ToastUtils.showShort("描述词不得为空")
                return@setOnClickListener
            }
            // The request goes ahead only when isFastClick returns false.
            if(!isFastClick()){
                // The event is logged only when the request is sent, so a rapid repeat tap sends
                // neither; nor does a tap before the model list has loaded.
                val model = mAdapter.getItemOrNull(mAdapter.selectPosition) ?: return@setOnClickListener
                viewModel?.createDraw(model.id)

                val map: MutableMap<String, Any?> = HashMap()
                map["title"] = viewModel?.describe?.get()?:""
                MobclickAgent.onEventObject(context, "clickDescribe", map)
            }

        }
    }

    /**
     * Scans the whole list, and every item whose id matches updates the selection, so with
     * duplicate ids the last match wins. If nothing matches, the selection and scroll position
     * stay as they were.
     */
    fun setModel(id: String, title: String) {
        mAdapter.data.forEachIndexed { index, modelBean ->
            if (modelBean.id == id) {
                mAdapter.selectPosition = index
                mAdapter.notifyDataSetChanged()
                gridLayoutManager?.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    /**
     * A preset outside 1..5 leaves all five presets unhighlighted.
     */
    private fun setTvInputDescribe(preset: Int) {
        // Only the chosen preset gets the blue fill and white text. For example, preset 3 gives
        // tvInputDescribe3 #00B1FF with #ffffff, while the other four get #F3F4F6 with #333333.
        mBinding?.tvInputDescribe1?.setSolid(Color.parseColor(if(preset == 1) "#00B1FF" else "#F3F4F6"))
        mBinding?.tvInputDescribe2?.setSolid(Color.parseColor(if(preset == 2) "#00B1FF" else "#F3F4F6"))
        mBinding?.tvInputDescribe3?.setSolid(Color.parseColor(if(preset == 3) "#00B1FF" else "#F3F4F6"))
        mBinding?.tvInputDescribe4?.setSolid(Color.parseColor(if(preset == 4) "#00B1FF" else "#F3F4F6"))
        mBinding?.tvInputDescribe5?.setSolid(Color.parseColor(if(preset == 5) "#00B1FF" else "#F3F4F6"))

        mBinding?.tvInputDescribe1?.setTextColor(Color.parseColor(if(preset == 1) "#ffffff" else "#333333"))
        mBinding?.tvInputDescribe2?.setTextColor(Color.parseColor(if(preset == 2) "#ffffff" else "#333333"))
        mBinding?.tvInputDescribe3?.setTextColor(Color.parseColor(if(preset == 3) "#ffffff" else "#333333"))
        mBinding?.tvInputDescribe4?.setTextColor(Color.parseColor(if(preset == 4) "#ffffff" else "#333333"))
        mBinding?.tvInputDescribe5?.setTextColor(Color.parseColor(if(preset == 5) "#ffffff" else "#333333"))
    }
}
