/*
 * Shows one folder's templates in a two-column staggered grid that the view model loads page by
 * page, and reacts to taps on them. A tap passes a fast-click guard and a member check. It then
 * either opens a dialog that starts a material download, or launches a preview screen, depending
 * on isTypeTemplate. The view model's LiveData drive the screen: pages go to the adapter, error
 * codes 1 and 5 swap the list for tips, and a download success opens the photo picker before
 * routing to the puzzle activity. childrenFolder must be set before any request can go out, and
 * currentTemplateEntity carries the tapped template from the dialog to the download callback.
 */
package com.sy.module_onekey_puzzle_hmy.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.aijianji.lib_aixiutudata.home.SecondFolder
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.aijianji.lib_photoedit.utils.gone
import com.aijianji.lib_photoedit.utils.visible
import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_ui_composable.utils.ActivityNavigator
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.QuickClickUtils
import com.torvato.lib_base.viewModel.BaseViewModelFragment2
import com.sy.module_onekey_puzzle_hmy.OnekeyPuzzleViewmodel
import com.sy.module_onekey_puzzle_hmy.TemplatePreviewActivity
import com.sy.module_onekey_puzzle_hmy.adapter.TemplateListAdapter
import com.sy.module_onekey_puzzle_hmy.databinding.ModuleOnekeyPuzzleFragmentItemTemplateBinding
import com.sy.module_onekey_puzzle_hmy.dialog.TemplateDialog

/**
 * isTypeTemplate decides what a tap does: true shows TemplateDialog and downloads material, false
 * opens TemplatePreviewActivity.
 */
class TemplateItemFragment(val isTypeTemplate: Boolean) :
    BaseViewModelFragment2<OnekeyPuzzleViewmodel?, ModuleOnekeyPuzzleFragmentItemTemplateBinding?>() {
    var templateListAdapter: TemplateListAdapter? = null
    /**
     * Its _id is sent with every list request, and while it is null the first load, the retry and
     * load-more all do nothing.
     */
    var childrenFolder: SecondFolder? = null
    /**
     * Written in the dialog's confirm callback and read when downloadMaterialSuccess fires. If it
     * or its serverData is null there, no picker opens.
     */
    var currentTemplateEntity: TemplateInfoEntity? = null
    override fun createViewModel(): OnekeyPuzzleViewmodel {
        return OnekeyPuzzleViewmodel()
    }

    override fun createViewBinding(): ModuleOnekeyPuzzleFragmentItemTemplateBinding {
        return ModuleOnekeyPuzzleFragmentItemTemplateBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(containerView: View) {
        // 初始化适配器
        templateListAdapter = context?.let {
            TemplateListAdapter(
                it, ArrayList()
            )
        }
        templateListAdapter?.setOnListClickListener(object :
            TemplateListAdapter.OnListClickListener {
            override fun onListClick(position: Int, templateInfoEntity: TemplateInfoEntity?) {
                // A tap that isFastClick flags is dropped before the member check runs.
                if (QuickClickUtils.isFastClick())
                    return
                MemberUtils.checkFuncEnableV2(
                    requireActivity(),
                    "moduleUserFunc1Activity"
                ) {
                    if (isTypeTemplate) {
                        val dialog = TemplateDialog(
                            requireActivity(),
                            templateInfoEntity!!
                        ) {
                            // Remember the chosen template, then fetch its material
                            currentTemplateEntity = templateInfoEntity
                            model?.downloadMaterial(templateInfoEntity)
                        }
                        dialog.show()

                    } else {
                        // The preview screen receives the tapped entity as a parcelable under
                        // EXTRA_TEMPLATE_DATA.
                        val bd = Bundle()
                        bd.putParcelable(
                            "EXTRA_TEMPLATE_DATA",
                            templateInfoEntity
                        )
                        ActivityNavigator.launch(
                            requireActivity(),
                            TemplatePreviewActivity::class.java,
                            bd
                        )
                    }
                }
            }
        })
        binding?.rvTemplateView?.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.rvTemplateView?.adapter = templateListAdapter
        // Every error code stops the load-more spinner, but only 1 and 5 hide the list and show a
        // tips message. Other codes leave the view unchanged.
        model?.loadRequestError?.observe(viewLifecycleOwner, {
            binding?.smartRefreshLayout?.finishLoadMore()
            when (it) {
                1 -> {
                    binding?.smartRefreshLayout?.gone()
                    binding?.errorTipsContainerView?.visible()
                    binding?.errorTipsView?.setTvTipsTitle("数据加载失败！")
                }

                5 -> {
                    binding?.smartRefreshLayout?.gone()
                    binding?.errorTipsContainerView?.visible()
                    binding?.errorTipsView?.setTvTipsTitle("暂无数据哦！")
                }
            }
        })
        // With auto load-more off, the next page, with code 4, is only requested when the user
        // pulls up.
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(false)
        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            childrenFolder?.let {
                model?.getTemplateListByCategoryId(
                    viewLifecycleOwner,
                    4,
                    it._id
                )
            }
        }
        // The tips view's action button repeats the first-page request with code 3 for the same
        // folder.
        binding?.errorTipsView?.setActionListener {
            childrenFolder?.let {
                model?.getTemplateListByCategoryId(
                    viewLifecycleOwner,
                    3,
                    it._id
                )
            }
        }
        model?.templateListData?.observe(viewLifecycleOwner, {
            binding?.smartRefreshLayout?.finishLoadMore()
            // A null or empty page only ends the spinner, so any shown error tips stay in place.
            if (it == null || it.isEmpty())
                return@observe
            // A loaded page, after a retry too, shows the list in place of the error tips.
            binding?.smartRefreshLayout?.visible()
            binding?.errorTipsContainerView?.gone()
            templateListAdapter?.refreshData(it)
        })
        // Opens the picker only when the remembered template has serverData.
        model?.downloadMaterialSuccess?.observe(this, {
            currentTemplateEntity?.json_data?.serverData?.let { serverData ->
                PhotoSelectorBuilder.builder(requireActivity())
                    .mode(PhotoConfig.Mode.PHOTO)
                    .maxCount(serverData.imageCount)
                    .minCount(serverData.imageCount)
                    .listener { result ->
                        if (result.isNullOrEmpty())
                            return@listener
                        // Only each selected item's uri string is kept for the puzzle screen.
                        val uriList = ArrayList<String>()
                        for (item in result) {
                            uriList.add(item.uri)
                        }
                        // The puzzle activity receives the template under TEMP_DATA and the photo
                        // uris under URI_LIST.
                        ARouter.getInstance()
                            .build("/onekeypuzzle/route/ACTIVITY_ONEKEY_PUZZLE")
                            .withParcelable("TEMP_DATA", currentTemplateEntity)
                            .withStringArrayList("URI_LIST", uriList)
                            .navigation()
                    }
            }
        })
    }

    override fun initData() {
        // Asks for the first page with code 3. Nothing is requested if childrenFolder was not
        // assigned.
        childrenFolder?.let {
            model?.getTemplateListByCategoryId(
                viewLifecycleOwner,
                3,
                it._id
            )
        }
    }
}
