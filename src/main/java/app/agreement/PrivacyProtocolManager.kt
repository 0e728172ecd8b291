/*
 * Holds display names for several protocol types in mutable fields that start with built-in
 * defaults, and refreshes them from the server. fetchProtocolNames fires one independent request
 * per protocol code ("0" to "5", "8" and "9"), each observed on the main thread. When a result
 * passes isNewSuccess() and has data with a non-empty protocolName, the matching field is
 * overwritten; otherwise the default stays. The code "9" request stores the whole response rather
 * than a name. The requests run with no ordering between them, so readers see defaults until each
 * answer arrives, and a failed call leaves its field unchanged.
 */
package app.agreement

import app.base.DefaultResourceObserver
import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers

object PrivacyProtocolManager {
    /**
     * Stays null until the code "9" request succeeds with a non-empty protocolName; callers must
     * handle null.
     */
    var protocolResponse: PrivacyVersionResponse? = null

    /**
     * Defaults shown until the server answers; each field is written only by the callback for its
     * own code, on the main thread.
     */
    var protocolNameType0 = "个人信息保护指引"
    var protocolNameType1 = "用户协议和免责声明"
    /**
     * Empty by default, so code "2" has no name unless the server supplies one.
     */
    var protocolNameType2 = ""
    var protocolNameType3 = "应用权限"
    var protocolNameType4 = "个人信息收集清单"
    var protocolNameType5 = "第三方sdk列表"
    var protocolNameType8 = "账户注销须知"

    /**
     * Each call issues all eight requests again, and a later answer overwrites whatever an earlier
     * one set.
     */
    fun fetchProtocolNames() {
        // getService builds the shared service on its first use, so the first request here pays
        // the setup cost.
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "0")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    // A result missing either the success flag or data is ignored, and the
                    // previous value is kept.
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            // The isNullOrEmpty check above already guarantees a non-empty name
                            // here.
                            protocolNameType0 = value.data.protocolName ?: ""
                        }
                    }
                }
            })
        // Code "1" updates protocolNameType1 under the same rules as code "0".
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "1")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            protocolNameType1 = value.data.protocolName ?: ""
                        }
                    }
                }
            })
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "2")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            protocolNameType2 = value.data.protocolName ?: ""
                        }
                    }
                }
            })
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "3")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            protocolNameType3 = value.data.protocolName ?: ""
                        }
                    }
                }
            })
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "4")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            protocolNameType4 = value.data.protocolName ?: ""
                        }
                    }
                }
            })
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "5")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            protocolNameType5 = value.data.protocolName ?: ""
                        }
                    }
                }
            })
        // Codes "6" and "7" are not requested, so there are no fields for them; code "8" feeds
        // protocolNameType8.
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "8")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            protocolNameType8 = value.data.protocolName ?: ""
                        }
                    }
                }
            })
        // Unlike the other requests, code "9" keeps the full response object, but still only when
        // its protocolName is non-empty.
        RetrofitClient.getService().fetchProtocolConfig(
            PrivacyVersionRequest(protocolCode = "9")
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse>>() {
                override fun onNext(value: Result<PrivacyVersionResponse>) {
                    super.onNext(value)
                    if (value.isNewSuccess() && value.data != null) {
                        if (!value.data.protocolName.isNullOrEmpty()) {
                            protocolResponse = value.data
                        }
                    }
                }
            })
    }
}
