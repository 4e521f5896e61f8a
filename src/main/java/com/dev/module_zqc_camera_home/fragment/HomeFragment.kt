/*
 * Hosts the Compose home screen and turns its two kinds of input, template taps and tab positions,
 * into navigation to other screens. Each action runs only inside the callback given to
 * MemberUtils.checkFuncEnableV2. Tabs 0 to 4 each open a different screen, some after photo
 * selection or a gallery permission request. A template tap shows a dialog, downloads material
 * through the fragment's view model, then has the user pick exactly the number of photos the
 * template asks for before routing to the puzzle screen.
 */
package com.dev.module_zqc_camera_home.fragment

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_ui_composable.utils.ActivityNavigator
import com.dev.module_ui_composable.view.AbstractComposeFragment
import com.dev.module_zqc_camera_home.ext.selectSinglePhoto
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.QuickClickUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.module.pictureedit.ui.PhotoCartongActivity
import com.sy.module_onekey_puzzle_hmy.MaterialActivity
import com.sy.module_onekey_puzzle_hmy.OnekeyPuzzleViewmodel
import com.sy.module_onekey_puzzle_hmy.dialog.TemplateDialog

class HomeFragment : AbstractComposeFragment() {

    /**
     * Scoped to this fragment, so every templateClick call uses the same instance.
     */
    private val oneKeyPuzzleViewmodel by viewModels<OnekeyPuzzleViewmodel>()

    @Composable
    override fun ComposeContent() {
        JetComposableTheme {
            // The first lambda receives the tapped template; the second argument forwards tab
            // positions to tabClick.
            HomeScreen({ template ->
                MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                    templateClick(template)
                }
            }, ::tabClick)
        }
    }

    /**
     * Only positions 0 to 4 are handled; any other value throws IllegalStateException through
     * error().
     */
    private fun tabClick(position: Int){
        when(position){
            0 -> {
                MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                    // If the fragment has no activity, nothing happens; inside the callback, it is
                    // the selected photo, and its uri is passed to the editor route.
                    activity?.let { it.selectSinglePhoto {
                        ARouter.getInstance().build("/imageeditor/route/ACTIVITY_IMAGE_EDITOR")
                            .withString("uri", it.uri)
                            .withString("type", "文字")
                            .navigation()
                    } }
                }
            }
            1 -> {
                MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                    ARouter.getInstance().build("/hpImgToGif/HpImgToGifMainActivity").navigation()
                }
            }
            2 -> {
                MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                    AllowPermissionUseCase.useGalleryImages(
                        requireActivity(),
                        "相册",
                        "请开启权限"
                    ) {
                        // Max and min count are both 1, so the listener reads only the first
                        // element of the result.
                        PhotoSelectorBuilder.builder(requireActivity())
                            .mode(PhotoConfig.Mode.PHOTO)
                            .maxCount(1)
                            .minCount(1)
                            .listener {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        PhotoCartongActivity::class.java
                                    ).putExtra("path", it[0].path)
                                )
                            }
                    }
                }
            }
            3 -> {
                MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                    // Passes the int extra start = 2 to the target route.
                    ARouter.getInstance().build("/hpLaoZhaoPian/route/HpLaoZhaoPianEditActivity")
                        .withInt("start", 2).navigation()
                }
            }
            4 ->{
                MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
                    ActivityNavigator.launch(requireActivity(), MaterialActivity::class.java)
                }
            }
            else -> error("Received an undefined position: $position")
        }
    }

    private fun templateClick(template: TemplateInfoEntity){
        // Returns before a dialog is built, so a rapid double tap opens at most one dialog.
        if (QuickClickUtils.isFastClick()) return

        // All the work below runs only when TemplateDialog invokes this trailing lambda.
        TemplateDialog(requireActivity(),template){
            AllowPermissionUseCase.useGalleryImages(this, "相册", "请开启权限") {
                // Photo selection starts only from the download callback; if json_data or
                // serverData is null, nothing further happens.
                oneKeyPuzzleViewmodel.downloadMaterial(template){
                    template.json_data?.serverData?.let { serverData ->
                        PhotoSelectorBuilder.builder(requireActivity())
                            .mode(PhotoConfig.Mode.PHOTO)
                            .maxCount(serverData.imageCount)
                            .minCount(serverData.imageCount)
                            .listener { mediaList ->
                                if (!mediaList.isNullOrEmpty()) {
                                    // The selected uris are copied into an ArrayList because
                                    // withStringArrayList takes that type, e.g. a template with
                                    // imageCount 3 sends a list of three uris.
                                    ARouter.getInstance()
                                        .build("/onekeypuzzle/route/ACTIVITY_ONEKEY_PUZZLE")
                                        .withParcelable("TEMP_DATA",template)
                                        .withStringArrayList("URI_LIST", ArrayList(mediaList.map { it.uri }))
                                        .navigation()
                                }
                            }
                    }

                }
            }

        }.show()
    }

}
