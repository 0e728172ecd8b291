/*
 * Sets up this module at app start. It copies bundled virtual-person videos into the app files
 * directory, fetches the remote virtual-person configuration and list, and preloads newer remote
 * videos and guide images. onCreate stages the raw files on an IO thread, and delayInitSDK later
 * starts the network fetches, the MQTT connection and speech recognition. Preloads pass the same
 * tag strings that name the copied raw files. Downloaded versions are recorded in MmkvStore under
 * "diagnosis_file", so a file is fetched again only when its server version rises.
 */
package com.soltetec.meta

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.config.AppConfigHelper
import resource.ui.onCallbackV2
import com.nortevio.logutil.AppLog
import com.bumptech.glide.Glide
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.setting.data.VirtualPersonalEntity
import live.connection.LiveConnectionManager
import app.agreement2.FeatureType as ServerType
import app.util5.runOnIo
import app.util5.runOnUi
import app.brilador.DomainSwitcher
import app.feature.ServerDomains
import app.live.DownloadCallback
import app.live.LiveVirtualStore
import app.live.VideoDownloader
import app.module2.ModuleApplication
import app.support.numbers.toLongOrZero
import app.prefs2.MmkvStore
import app.meta.setting.VirtualSettingRepository
import domain.ConfigKeys
import app.speech.AsrRecognizer
import app.text2.toLongOrZero as parseLongOrZero
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class MetaApplication : ModuleApplication() {

    override fun onCreate(application: Application?) {
        // The module's hosts (ServiceLocator's FeatureType keys) go into the host table first.
        ServerDomains().applyTestModeFromConfig()
        // 尝试预先加载本地文件
        fetchLocalTeacher(application)
        // Resets the virtual back-visibility flag to false on every start.
        LiveVirtualStore.setVirtualBackShow(false)
    }

    /**
     * The fetches run only when the application context is non-null. MQTT and ASR init run on the
     * calling thread whenever application is non-null, so a null application skips everything.
     */
    open fun delayInitSDK(application: Application?) {
        runOnIo {
            if (application?.applicationContext != null) {
                fetchConfigFile()
                downloadVirtualIp()
            }
        }
        application?.let {
            initMqtt(it)
            AsrRecognizer.initSdk(it)
        }
    }

    /**
     * 加载老师本地文件：拷贝到应用文件目录
     */
    fun fetchLocalTeacher(application: Application?) {
        // Copies eight files, four woman and four default variants. writeRawToFile skips any name
        // that already exists, so a file that is already present is never replaced here.
        runOnIo {
            application?.let {
                writeRawToFile(it, R.raw.virtual_diagnosis_loading_v1_woman, "virtualLoadingV1Woman")
                writeRawToFile(it, R.raw.virtual_diagnosis_load_voice_v1_woman, "virtualLoadVoiceV1Woman")
                writeRawToFile(it, R.raw.virtual_diagnosis_gesture_v1_woman, "virtualGestureLoadVoiceV1Woman")
                writeRawToFile(it, R.raw.virtual_diagnosis_welcome_gesture_v1_woman, "virtualGestureLoadWelcomeVoiceV1Woman")
                writeRawToFile(it, R.raw.virtual_diagnosis_loading_v1, "virtualLoadingV1")
                writeRawToFile(it, R.raw.virtual_diagnosis_load_voice_v1, "virtualLoadVoiceV1")
                writeRawToFile(it, R.raw.virtual_diagnosis_gesture_v1, "virtualGestureLoadVoiceV1")
                writeRawToFile(it, R.raw.virtual_diagnosis_welcome_gesture_v1, "virtualGestureLoadWelcomeVoiceV1")
            }
        }
    }

    /**
     * 初始化mqtt client
     * */
    fun initMqtt(application: Application) {
        //初始化连接
        val serverDomain = ConfigKeys.getServerDomain(ServerType.MQTT)
        // The configured MQTT domain goes through rewriteDomain before use. Logging is switched
        // off and init is given the rewritten target before connect is called.
        val mqttTarget = DomainSwitcher.rewriteDomain(serverDomain)
        LiveConnectionManager.getInstance().setLogEnabled(false)
        LiveConnectionManager.getInstance().init(application, mqttTarget)
        LiveConnectionManager.getInstance().connect()
    }

    //预拉取资源数据
    companion object {

        /**
         * The setter pushes flowId into LiveVirtualStore before storing the value, so assigning
         * null also passes a null anchor id.
         */
        var configInfo: VirtualConfigInfo? = null
            set(value) {
                //存储配置信息
                LiveVirtualStore.setVirtualAnchorId(value?.flowId)
                field = value
            }

        /**
         * Downloads one remote file for an entity if its version is newer. The record key joins
         * flowId and tag, for example flowId "42" with tag "virtualLoadingV1" gives
         * "42_virtualLoadingV1".
         */
        private fun preloadFile(context: Context, url: String?, version: Long?, tag: String, entity: VirtualPersonalEntity) {
            if (TextUtils.isEmpty(url)) return
            val cacheKey = entity.virtualFlowId + "_" + tag
            VideoDownloader.initDownloader(context)
            // 仅当远端版本高于已记录版本时下载
            if ((version.toLongOrZero() > MmkvStore.getLong2("diagnosis_file", cacheKey, -1))) {
                VideoDownloader.download(context, url ?: "", tag, entity, object : DownloadCallback {
                    override fun onSuccess(context: Context, filePath: String) {
                        // The version is recorded only on success, so a failed download is
                        // attempted again on the next run. Progress and errors are ignored.
                        MmkvStore.putLong2("diagnosis_file", cacheKey, version.toLongOrZero())
                    }

                    override fun onProgress(progress: Int, status: String) {}

                    override fun onError(status: Int, error: String) {}
                })
            }
        }

        /**
         * 下载虚拟人列表配置，用于预拉取资源
         * */
        suspend fun downloadVirtualIp() {
            // For each entity the code preloads up to four videos: no-speak, speak and two gesture
            // actions. Each tag is picked by isWoman, and then the entity's guide images are
            // preloaded.
            runOnIo {
                VirtualSettingRepository().fetchVirtualPersonalList()
                    .onCallbackV2 {
                        setSuccessCallback {
                            val context = AppConfigHelper.context
                            for (entity in it) {
                                if (!entity.videoNoSpeakUrl.isNullOrEmpty()) {
                                    preloadFile(
                                        context, entity.videoNoSpeakUrl, entity.noSpeakVersion.parseLongOrZero(),
                                        if (entity.isWoman()) "virtualLoadingV1Woman" else "virtualLoadingV1", entity
                                    )
                                }
                                if (!entity.videoSpeakUrl.isNullOrEmpty()) {
                                    preloadFile(
                                        context, entity.videoSpeakUrl, entity.videoSpeakVersion.parseLongOrZero(),
                                        if (entity.isWoman()) "virtualLoadVoiceV1Woman" else "virtualLoadVoiceV1", entity
                                    )
                                }
                                if (!entity.videoActionConfigAndroidList.isNullOrEmpty()) {
                                    for (data in entity.videoActionConfigAndroidList) {
                                        // Only the keys "A_RH_please1_O" and "A_RLH_welcome_O" are
                                        // preloaded; any other action entry is ignored.
                                        if (data.key == "A_RH_please1_O") {
                                            preloadFile(
                                                context, data.url, data.version.parseLongOrZero(),
                                                if (entity.isWoman()) "virtualGestureLoadVoiceV1Woman" else "virtualGestureLoadVoiceV1", entity
                                            )
                                        }
                                        if (data.key == "A_RLH_welcome_O") {
                                            preloadFile(
                                                context, data.url, data.version.parseLongOrZero(),
                                                if (entity.isWoman()) "virtualGestureLoadWelcomeVoiceV1Woman" else "virtualGestureLoadWelcomeVoiceV1", entity
                                            )
                                        }
                                    }
                                }
                                //预加载引导图
                                entity.guideList?.let { guideList ->
                                    for (url in guideList) {
                                        // DiskCacheStrategy.DATA keeps the fetched source data on
                                        // disk. submit() starts the load without a view target.
                                        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).submit()
                                    }
                                }
                            }
                        }
                    }
            }
        }

        /** 拉取虚拟人配置信息 **/
        fun fetchConfigFile(callback: (() -> Unit)? = null) {
            runOnIo {
                VirtualSettingRepository().fetchVirtualPersonal()
                    .onCallbackV2 {
                        setSuccessCallback {
                            // Assigning through the configInfo setter also updates the stored
                            // anchor id.
                            configInfo = it.transform()
                            runOnUi {
                                callback?.invoke()
                            }
                        }
                        // The callback fires on the UI thread on both success and error, so a
                        // caller waiting on it always continues.
                        setErrorCallback {
                            //失败时同样回调
                            runOnUi {
                                callback?.invoke()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Copies one raw resource to filesDir/re, but only if that file does not exist yet. The whole
     * resource is buffered in memory in 10-byte reads and then written in a single call.
     */
    private fun writeRawToFile(application: Application, rawId: Int, re: String) {
        val inputS = application.resources.openRawResource(rawId)
        val outFile = File(application.filesDir.path + File.separator + re)
        var outS: FileOutputStream? = null
        var partial = false
        try {

            if (!outFile.exists()) {
                // partial is set before the file is created and cleared only after the final
                // close. If anything throws in between, the finally block deletes the incomplete
                // file, so the next run does not find it existing and skip it.
                partial = true
                outFile.createNewFile()
                val out = FileOutputStream(outFile).also { outS = it }
                var n = 0
                val buf = ByteArray(10)
                val byteArrayOutputStream = ByteArrayOutputStream()
                while (inputS.read(buf).also { n = it } != -1) {
                    byteArrayOutputStream.write(buf, 0, n)
                }
                val bArray = byteArrayOutputStream.toByteArray()
                out.write(bArray)
                byteArrayOutputStream.close()
                inputS.close()
                out.flush()
                out.close()
                partial = false
            }
        } catch (e: Exception) {
            AppLog.error("MetaApplication", "error=${e.message}")
        } finally {
            // These streams may already be closed on the normal path; runCatching swallows any
            // error from closing them again.
            runCatching { inputS.close() }
            runCatching { outS?.close() }
            if (partial) outFile.delete()
        }
    }
}
