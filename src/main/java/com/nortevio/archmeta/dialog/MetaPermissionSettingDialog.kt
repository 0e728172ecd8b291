/*
 * Shows a dialog that cannot be cancelled, listing which requested permissions are still denied,
 * with one panel each for phone state, storage, microphone and camera. The setting button opens
 * the system app-details screen for this package and then runs onGoSettingAction. When that screen
 * returns with the matching request code, the dialog closes and runs onEnterPageAction if every
 * requested permission is granted. Otherwise it only refreshes the panels. The cancel button also
 * closes and runs onEnterPageAction, so that callback runs whether or not the permissions were
 * granted.
 */
package com.nortevio.archmeta.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaPermissionSettingDialogBinding
import com.soltetec.newstar.provider.permission.PermissionManager

/**
 *   @Description 先声明接口返回监听，然后在组件内部去判断是否需要申请权限，对应情况处理
 */
class MetaPermissionSettingDialog(
    private val onEnterPageAction: () -> Unit = {},
    private val permissions: Array<out String>,
    private val useFragmentStarter: Boolean = true,
    private val onGoSettingAction: () -> Unit = {}
) : JupiterBaseDialog() {
    // Set only at the end of onViewCreated. updatePermissionPanels does nothing while it is null,
    // so calls made before the view exists are ignored.
    private var binding: MetaPermissionSettingDialogBinding? = null
    // The width is 80% of the screen width, truncated: a screen 1080 pixels wide gives 864.
    override fun getWidth() = (resources.displayMetrics.widthPixels * 0.8f).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.meta_permission_setting_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close it, so it leaves only through the cancel
        // button or a full grant after returning from settings.
        this.isCancelable = false
        val binding = MetaPermissionSettingDialogBinding.bind(view)
        binding.tvCancel.setOnClickListener { onCloseClick(it) }
        binding.tvSetting.setClickListener {
            openAppSettings()
            onGoSettingAction()
        }
        // Stored after the listeners are attached, so the first panel update below can find it.
        this.binding = binding
        updatePermissionPanels()
    }

    // Public, so a caller can refresh the panels from outside. It returns early if the fragment is
    // detached or its view is not bound yet. Panels whose permission is not in the array are not
    // touched and keep their current visibility. A listed permission with no matching panel is
    // ignored.
    fun updatePermissionPanels() {
        if (!isAdded) {
            return
        }
        val binding = this.binding ?: return

        // All four states are queried even when the array lists fewer permissions.
        val isReadPhoneStateGranted =
            PermissionManager.getInstance(requireActivity()).isGranted(Manifest.permission.READ_PHONE_STATE)
        val isStorageGranted =
            PermissionManager.getInstance(requireActivity()).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        val isVoiceGranted =
            PermissionManager.getInstance(requireActivity()).isGranted(Manifest.permission.RECORD_AUDIO)
        val isCameraGranted = PermissionManager.getInstance(requireActivity()).isGranted(Manifest.permission.CAMERA)
        //判断是否需要展示相关权限的面板
        permissions.forEach {
            when (it) {
                Manifest.permission.READ_PHONE_STATE -> if (!isReadPhoneStateGranted) {
                    binding.llDeviceInfoPanel.setVisible()
                } else {
                    binding.llDeviceInfoPanel.setGone()
                }
                Manifest.permission.READ_EXTERNAL_STORAGE -> if (!isStorageGranted) {
                    binding.llStoragePanel.setVisible()
                } else {
                    binding.llStoragePanel.setGone()
                }
                Manifest.permission.RECORD_AUDIO -> {
                    if (!isVoiceGranted) {
                        binding.llVoicePanel.setVisible()
                    } else {
                        binding.llVoicePanel.setGone()
                    }
                }
                Manifest.permission.CAMERA -> {
                    if (!isCameraGranted) {
                        binding.llCameraPanel.setVisible()
                    } else {
                        binding.llCameraPanel.setGone()
                    }
                }
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        // With the fragment starter, the result comes back to this dialog's onActivityResult.
        // Otherwise it goes to the activity, and the handler below sees it only if the activity
        // passes it on.
        if (useFragmentStarter)
            startActivityForResult(intent, REQUEST_PERMISSION_INTENT)
        else requireActivity().startActivityForResult(intent, REQUEST_PERMISSION_INTENT)
    }

    override fun windowAnimations(): Int = 0

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
        onEnterPageAction()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PERMISSION_INTENT) {
            //从setting页面返回时判断权限是否全部完成
            if (hasAllPermissions()) { //直接关闭权限面板
                // The dialog closes before the callback runs, in the same order as the cancel
                // button.
                dismissAllowingStateLoss()
                onEnterPageAction()
            } else {
                updatePermissionPanels()
            }
        }
    }

    private fun hasAllPermissions(): Boolean {
        // Checks every permission in the array, including ones without a panel. An empty array
        // counts as all granted.
        return permissions.all {
            PermissionManager.getInstance(requireActivity()).isGranted(it)
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognize the return from the settings
         * screen.
         */
        private const val REQUEST_PERMISSION_INTENT = 256
    }
}
