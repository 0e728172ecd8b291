/*
 * A LiveData of whether the device has usable network, which listens only while it has active
 * observers. On API 24 and up, onActive registers a default network callback; below that it
 * registers a CONNECTIVITY_ACTION broadcast receiver. onInactive unregisters the same kind of
 * listener. Both listeners report through postValue, so observers get the values on the main
 * thread. Nothing is posted until the first callback or broadcast arrives.
 */
package com.nortevio.archmeta.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData

/**
 * 网络监控
 */
class NetworkWatcher(private val context: Context) : LiveData<Boolean>() {

    /**
     * Both are created anew in each onActive, and onInactive reads the one for its API level, so
     * it relies on a matching onActive before it.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private fun createBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing intent or extras counts as no connectivity, so false is posted.
                val networkActiveInfo = intent?.extras?.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY)?:true
                postValue(!networkActiveInfo)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // Internet capability alone is not enough; the network must also be validated, so
                // a connected network whose internet access the system has not validated reads
                // false.
                networkCapabilities.run {
                    // 有网络连接功能以及访问互连网功能
                    val networkActive = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    } else {
                        true
                    })
                    postValue(networkActive)
                }
            }

            override fun onLost(network: Network) {
                // Losing the default network posts false at once.
                postValue(false)
            }
        }
    }

    override fun onActive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkCallback = createNetworkCallback()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)

        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            broadcastReceiver = createBroadcastReceiver()
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    override fun onInactive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } else {
            context.unregisterReceiver(broadcastReceiver)
        }
    }

}
