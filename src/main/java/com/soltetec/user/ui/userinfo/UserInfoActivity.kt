/*
 * Screen for viewing and editing the logged-in user's profile: avatar, nickname, gender, age, city
 * and the copyable number in tvJFNumber. Taps wired in initListeners open a single shared options
 * picker, the nickname overlay, an avatar popup or the WeChat unbind dialog. Choices go to
 * UserInfoViewModel, whose LiveData, observed in initViewModel and observeData, pushes results
 * back into the views. Three mode flags decide which list the picker shows and how its selection
 * is submitted. RegionLoader fills the region lists asynchronously, and the camera file path
 * survives recreation through the saved instance state.
 */
package com.soltetec.user.ui.userinfo

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.FileProvider
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.R
import com.soltetec.user.data.AgeInfo
import com.soltetec.user.data.GenderInfo
import com.soltetec.user.data.MyRegion
import com.soltetec.user.databinding.ActivityMeUserinfoBinding
import com.soltetec.user.ui.adverser.AdverserDialogActivity
import com.soltetec.user.utils.TextFilterUtils
import com.soltetec.utils.StatusBarUtil
import app.common.RemoteConfig
import app.common.ToastUtil
import app.common2.PermissionHelper
import app.config2.AppInfo
import app.dialog7.AlertDialogBuilder
import image.loadImageWithOptions
import app.navigation.Bundles
import support.FileUtils
import app.share3.UserHelper
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.hideKeyboard
import app.support.numbers.isVisible
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.showKeyboard
import util.NetworkUtils
import java.io.File
import extensions.getColorCompat
import extensions.isVisible

@NBSInstrumented
class UserInfoActivity : BaseMVVMActivity<UserInfoViewModel, ActivityMeUserinfoBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Bundles.createIntent(context, UserInfoActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Target file for the camera photo, read when request 100 returns; it is saved and restored
     * with the instance state because the activity may be recreated while the camera app is open.
     */
    private var captureFile: File? = null

    /**
     * Kept so that reopening the editor can remove the previous watcher before adding a new one.
     */
    private var nicknameWatcher: NicknameTextWatcher? = null

    private var popupWindow: PopupWindow? = null
    /**
     * Each row tap sets exactly one of these flags and clears the other two; the picker's select
     * callback reads them to decide what the selected indices mean.
     */
    private var isAgeMode = false
    private var isGenderMode = false
    private var isCityMode = false
    /**
     * Last "region,city" string sent as the state field.
     */
    private var selectedRegion = ""
    private val genderList: List<GenderInfo> = listOf(GenderInfo("男"), GenderInfo("女"))
    private val ageList: List<AgeInfo> = listOf(
            AgeInfo("22岁以下"),
            AgeInfo("22-30岁"),
            AgeInfo("30-40岁"),
            AgeInfo("40-50岁"),
            AgeInfo("50岁以上")
    )

    /**
     * Both lists stay empty until RegionLoader runs; cityList[i] holds the city names of
     * regionList[i], and together they feed the city picker's two columns.
     */
    internal var regionList: List<MyRegion> = ArrayList()
    internal var cityList: ArrayList<ArrayList<String>> = ArrayList()

    // 昵称字数提示文本，如 "5/12"
    internal var nicknameCounter = SpannableStringBuilder("/12")

    /**
     * One lazily built picker serves gender, age and city. Its lambda receives the selected index
     * of each column and branches on the mode flags.
     */
    private val pickerView: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, _ ->
            if (isCityMode) {
                // The guards return empty strings when regions have not loaded; for example, area
                // "A" with cities ["X","Y"], options1 0 and options2 1 gives "A,Y".
                val region = if (regionList.isNotEmpty()) regionList[options1].pickerViewText else ""
                val city: String = if (cityList.size > 0 && cityList[options1].size > 0) cityList[options1][options2] else ""
                selectedRegion = "$region,$city"
                viewModel!!.exchangeUserInfo(state = selectedRegion)
            }
            if (isAgeMode) {
                val age: String = if (ageList.isNotEmpty()) ageList[options1].pickerViewText else ""
                // Age is passed positionally as the first parameter, while city and gender use
                // named arguments.
                viewModel!!.exchangeUserInfo(age)
            }
            if (isGenderMode) {
                val gender: String = if (genderList.isNotEmpty()) genderList[options1].getGenderStr(genderList[0].pickerViewText) else ""
                viewModel!!.exchangeUserInfo(code = gender)
            }
            // The picker closes after handling whether or not a mode flag was set.
            pickerView.dismiss()
        }.setContentTextSize(16)
        .setLineSpacingMultiplier(3f)
        .setDividerColor(getColorCompat(R.color.color_EEEEEE))
        .setLayoutRes(R.layout.dialog_area_list_select) { contentView ->
            contentView.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
                pickerView.dismiss()
            }
            contentView.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
                pickerView.returnData()
            }
        }.build<Any>()
    }

    /**
     * Built once and reused each time the unbind confirmation is shown.
     */
    private val loadingDialog by lazy {
        AlertDialogBuilder(this)
    }

    /**
     * Length of the current nickname as text, written by NicknameTextWatcher and used as the end
     * of the counter span.
     */
    internal var nicknameLength: String = "0"

    /**
     * Shared by the number text and the copy button; it returns early when the number is empty,
     * otherwise copies it under a fixed label and shows a toast.
     */
    private val copyClickListener = View.OnClickListener {
        if (viewBinding.tvJFNumber.text.isEmpty()) {
            return@OnClickListener
        }
        val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("云帆号", viewBinding.tvJFNumber.text))
        ToastUtil.showToast("复制成功")
    }

    /**
     * Region results go to ResourceObserver2. The full user info sets all three right texts, using
     * "请选择" when age or city is null. exchangedUserInfo overwrites only the fields that came back
     * non-empty, so a partial update leaves the others as they were.
     */
    override fun initViewModel() {
        viewModel?.let { viewModel ->
            viewModel.regionResource.observe(this, ResourceObserver2(viewModel, this))
            viewModel.loginUserInfo.observe(this) {
                it?.let { userInfo ->
                    viewBinding.slGender.setRightText(userInfo.getGenderStr())
                    viewBinding.slAge.setRightText(userInfo.age ?: "请选择")
                    viewBinding.slCity.setRightText(userInfo.country ?: "请选择")
                    viewBinding.tvJFNumber.text = userInfo.jfNumber
                }
            }
            viewModel.exchangedUserInfo.observe(this) {
                it?.let { userInfo ->
                    if (!userInfo.gender.isNullOrEmpty()) {
                        viewBinding.slGender.setRightText(userInfo.getGenderStr())
                    }
                    if (!userInfo.age.isNullOrEmpty()) {
                        viewBinding.slAge.setRightText(userInfo.age)
                    }
                    if (!userInfo.country.isNullOrEmpty()) {
                        viewBinding.slCity.setRightText(userInfo.country)
                    }
                }
            }
        }
    }

    /**
     * 展示Toast
     *
     * @param errorMsg 错误信息
     */
    private fun showToast(errorMsg: String) {
        ToastUtil.showToast(errorMsg)
    }

    private fun showLoadingMessage(loadingMsg: String) {
    }

    /**
     * The confirm button starts disabled and is enabled by the watcher once text is present;
     * tapping topView closes the overlay.
     */
    private fun showNicknameEditor() {
        viewBinding.rlUpdateNickNameContainer.apply {
            btnSure.isEnabled = false
            StatusBarUtil.setStatusBarColorCompat(this@UserInfoActivity, R.color.half_trans)
            btnSure.setOnClickListener {
                submitNickname(viewBinding.rlUpdateNickNameContainer.etInputNickname.text.toString())
            }
            root.visibility = View.VISIBLE
            topView.setOnClickListener {
                hideNicknameEditor()
            }
            val nickname = UserHelper.getInstance().getUser().nickname ?: ""
            // Removing the old watcher first keeps a single watcher on the field across repeated
            // openings.
            nicknameWatcher?.let { etInputNickname.removeTextChangedListener(it) }
            val watcher = NicknameTextWatcher(this, this@UserInfoActivity)
            nicknameWatcher = watcher
            // The watcher is added before setText, so prefilling the stored nickname triggers it
            // and sets the button state and counter.
            etInputNickname.addTextChangedListener(watcher)
            etInputNickname.setText(nickname)
            // Puts the caret at the end, capped at 12; a 15-character stored nickname puts it at
            // 12.
            etInputNickname.setSelection(nickname.length.coerceAtMost(12))
            etInputNickname.isFocusable = true
            etInputNickname.isFocusableInTouchMode = true
            etInputNickname.requestFocus()
            showKeyboard(etInputNickname)
        }
    }

    /**
     * 提交修改昵称
     */
    private fun submitNickname(nicknameText: String) {
        // validateNickname shows its own toast on failure, so nothing is sent then.
        if (!validateNickname(nicknameText)) return
        viewModel?.changeNickname(nicknameText)
    }

    /**
     * 修改昵称
     */
    private fun openNicknameEditor() {
        showNicknameEditor()
    }

    private fun openAdverserDialog() {
        AdverserDialogActivity.start(this, 4)
    }

    private fun unbindWeChat() {
        // When the view model calls onAction, a confirmation dialog is shown, and only its confirm
        // button runs the supplied unbind lambda.
        viewModel?.ensureWeChatBound(object : UserInfoViewModel.UnbindCallback {
            override fun onAction(unbind: () -> Unit) {
                loadingDialog.setTitle(getString(R.string.dialog_hint_title))
                        .setGravity(Gravity.START)
                        .setMessage(getString(R.string.setting_unbind_we_chat))
                        .setConfirmText("确认解绑")
                        .setConfirmListener { unbind() }
                        .setCancelText("考虑一下")
                        ?.show()
            }
        })
    }

    private fun requestCameraPermission() {
        PermissionHelper.showCameraPermissionDialog(this@UserInfoActivity) {
            openCameraIntent()
        }
    }

    /**
     * Each profile row either opens the shared picker after setting one mode flag and loading its
     * list, or opens the matching editor, popup or dialog.
     */
    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        viewBinding.apply {
            titleBar.setLeftIconAction {
                finish()
            }
            ivAvatar.setClickListener {
                showAvatarPopup()
            }

            slNickname.setClickListener {
                openNicknameEditor()
            }

            slPhoneNumber.setClickListener {
                openAdverserDialog()
            }

            slWxAccount.setClickListener {
                unbindWeChat()
            }
            rlUpdateNickNameContainer.etInputNickname.setListener {
                hideNicknameEditor()
                true
            }

            slGender.setClickListener {
                isGenderMode = true
                isAgeMode = false
                isCityMode = false
                pickerView.setTitleText("选择性别")
                pickerView.setPicker(genderList)
                pickerView.show()
            }

            slAge.setClickListener {
                isAgeMode = true
                isGenderMode = false
                isCityMode = false
                pickerView.setTitleText("选择年龄")
                pickerView.setPicker(ageList)
                pickerView.show()
            }

            slCity.setClickListener {
                isCityMode = true
                isAgeMode = false
                isGenderMode = false
                pickerView.setTitleText("选择城市")
                // Two-column picker of regions and their per-region city lists; before loading
                // finishes both are empty, and the select callback then falls back to empty
                // strings.
                pickerView.setPicker(regionList, cityList)
                pickerView.show()
            }
            tvJFNumber.setOnClickListener(copyClickListener)
            copyText.setOnClickListener(copyClickListener)
            // Placeholders until loginUserInfo arrives and overwrites them.
            slGender.setRightText("请选择")
            slAge.setRightText("请选择")
            slCity.setRightText("请选择")
            slCity.postDelayed({
            }, 200)
        }
    }

    /**
     * Rejects with a toast when the network is unavailable, or when filtering changes the text,
     * meaning it held characters that TextFilterUtils drops; in that case the field is also
     * cleared.
     */
    private fun validateNickname(nicknameText: String): Boolean {
        return if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast("修改失败")
            false
        } else if (nicknameText != TextFilterUtils.filterValidChars(nicknameText)) {
            showToast("昵称含有特殊字符，请重新输入")
            viewBinding.rlUpdateNickNameContainer.etInputNickname.setText("")
            false
        } else {
            true
        }
    }

    private fun showAvatar(avatar: String?) {
        val image = avatar ?: ""
        loadImageWithOptions(viewBinding.ivAvatar, image, dpToPx(78), R.mipmap.ic_header_gray_default, R.mipmap.ic_header_gray_default)
    }

    private fun setNicknameText(text: String) {
        viewBinding.slNickname.setRightText(text)
    }

    private var popupAnimating = false

    /**
     * Shows a bottom popup with camera, album and cancel. While the popup is open the window alpha
     * is 0.5 to dim the screen, and dismissing it restores 1.
     */
    private fun showAvatarPopup() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_me_chooese_image, null)
        val camera = contentView.findViewById<TextView>(R.id.btn_camera)
        val photo = contentView.findViewById<TextView>(R.id.btn_photo)
        val cancel = contentView.findViewById<TextView>(R.id.btn_cancel)

        val popup = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow = popup
        popup.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            isOutsideTouchable = true
            showAtLocation(viewBinding.root, Gravity.BOTTOM, 0, 0)
        }

        // The same params object is captured so the dismiss listener can restore alpha on it.
        val params = window.attributes
        params.alpha = 0.5f
        window.attributes = params
        popup.setOnDismissListener {
            Handler().postDelayed({
                popupAnimating = false
            }, 100)

            params.alpha = 1f
            window.attributes = params
        }
        camera.setOnClickListener {
            // Storage permission is requested first, with requestCameraPermission as the
            // follow-up, which in turn leads to openCameraIntent; the popup closes at once.
            PermissionHelper.requestStoragePermissions(this, ::requestCameraPermission)
            popup.dismiss()
        }

        photo.setOnClickListener {
            PermissionHelper.showStoragePermissionDialog(this, ::openAlbumIntent)
            popup.dismiss()
        }

        cancel.setOnClickListener {
            popup.dismiss()
        }
    }

    /**
     * Starts the region and user-info loads, then observes avatar, nickname and loadState, and
     * calls syncUserFields last.
     */
    override fun observeData() {
        viewModel!!.loadAreaList()
        viewModel!!.loadUserInfo()
        RemoteConfig.getKefuEmail(this)

        viewModel?.headImage?.observe(this) {
            showAvatar(it)
        }
        viewModel?.nickname?.observe(this) {
            setNicknameText(it)
        }
        viewModel?.loadState?.observe(this) {
            // SUCCESS and FAIL both close the nickname overlay; FAIL and INVALID show the message,
            // falling back to an empty string; other states are ignored.
            when (it) {
                UserInfoViewModel.UnbindState.LOADING -> showLoadingMessage(it.data.message ?: "")
                UserInfoViewModel.UnbindState.SUCCESS -> hideNicknameEditor()
                UserInfoViewModel.UnbindState.FAIL -> {
                    hideNicknameEditor()
                    showToast(it.data.message ?: "")
                }
                UserInfoViewModel.UnbindState.INVALID -> showToast(it.data.message
                        ?: "")
                else -> {
                }
            }
        }
        viewModel?.syncUserFields()
    }

    /**
     * 101 is the album chooser and 100 the camera capture. On RESULT_OK both resolve a file path
     * and upload it as the new avatar; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel?.let {
                        val uri = data?.data
                        val path = FileUtils.getFileFromUri(applicationContext, uri).path
                        it.uploadHeadImage(path ?: "")
                    }
                }
            }

            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel?.let {
                        // The photo is read from captureFile, which was set before launching or
                        // restored in onCreate, not from the result intent.
                        val uri = Uri.fromFile(captureFile)
                        val path = FileUtils.getFileFromUri(applicationContext, uri).path
                        it.uploadHeadImage(path ?: "")
                    }
                }
            }
        }
    }

    /**
     * Acts only when the overlay is visible: hides the keyboard, sets the overlay gone and resets
     * the status bar to white. Returns true in every case.
     */
    private fun hideNicknameEditor(): Boolean {
        val root = viewBinding.rlUpdateNickNameContainer.root
        if (root.isVisible()) {
            hideKeyboard()
            root.setGone()
            StatusBarUtil.setStatusBarColorCompat(this, android.R.color.white)
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Super is skipped here, so the back key only closes the overlay instead of leaving the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBinding.rlUpdateNickNameContainer.root.isVisible()) {
            hideNicknameEditor()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


    //打开相机
    private fun openCameraIntent() {
        // Creates a jpg named by the current time under the app's pictures directory in "image/",
        // and stores it in captureFile before launching so the result handler knows where the
        // photo went.
        val parentFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val path = FileUtils.createDir(parentFile!!.path + "/image/")
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(path, fileName)
        captureFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            val uri = FileProvider.getUriForFile(this, AppInfo.getAppKey() + ".fileprovider", file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        }
        startActivityForResult(intent, 100)
    }

    //打开相册
    private fun openAlbumIntent() {
        // Wraps an ACTION_PICK on external images in a chooser; the result comes back as request
        // 101.
        val chooserIntent = Intent.createChooser(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片")
        startActivityForResult(chooserIntent, 101)
    }
    /**
     * 生命周期监控相关
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls in this and the following lifecycle methods bracket each super call
        // for the NBS instrumentation agent.
        NBSTraceEngine.startTracing(UserInfoActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Restores the camera file path saved in onSaveInstanceState, so a request 100 result
        // after recreation still finds the photo.
        savedInstanceState?.getString("capture_file")?.let { captureFile = File(it) }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureFile?.let { outState.putString("capture_file", it.path) }
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(UserInfoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(UserInfoActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(UserInfoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(UserInfoActivity::class.java.name)
        super.onStop()
    }
}
