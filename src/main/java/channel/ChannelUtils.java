/*
 * Works out the app's channel id. An id cached in private preferences is returned when present.
 * Otherwise the APK is opened and searched for a META-INF marker entry whose name carries the
 * channel. A found channel and the marker's first line are written back, so later calls skip the
 * scan. A separately saved default is returned when no marker exists.
 */
package channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    
    /**
     * Keeps the last dash-separated part when there are at least three.
     * META-INF/fc-multi-channel-xyz splits into five parts and yields xyz, while fewer parts yield
     * defaultChannel.
     */
    public static String parseChannel(String fullChannel, String defaultChannel) {
        String[] channelArr = fullChannel.split("-");
        return (channelArr == null || channelArr.length < 3) ? defaultChannel : channelArr[channelArr.length - 1];
    }

    /**
     * The stored id is null-checked first, so the fallback passed to getString is not reached.
     * With no stored id, the APK scan runs on the caller's thread.
     */
    public static String getChannelId(Context context) {
        return getChannelPrefs(context).getString("ytx_app_channel_id", null) != null
                ? getChannelPrefs(context).getString("ytx_app_channel_id", getDefaultChannelId(context))
                : readChannelFromApk(context, getDefaultChannelId(context));
    }

    public static String getDefaultChannelId(Context context) {
        return getChannelPrefs(context).getString("ytx_app_default_channel_id", "0");
    }

    public static SharedPreferences getChannelPrefs(Context context) {
        return context.getSharedPreferences("ytx_channel_file", Context.MODE_PRIVATE);
    }

    /**
     * The default is committed before the thread starts. The scan's result goes to the preferences
     * and is not returned.
     */
    public static void saveDefaultChannelAndLoad(final Context context, final String channel) {
        saveDefaultChannelId(context, channel);
        new Thread(() -> loadChannelInBackground(context, channel)).start();
    }

    public static boolean isToutiao(String fullChannel) {
        return fullChannel.contains("toutiao");
    }

    public static void loadChannelInBackground(Context context, String defaultChannel) {
        readChannelFromApk(context, defaultChannel);
    }

    public static void saveDefaultChannelId(Context context, String channel) {
        SharedPreferences.Editor editor = getChannelPrefs(context).edit();
        editor.putString("ytx_app_default_channel_id", channel);
        editor.commit();
    }

    /**
     * Synchronized so that a background scan and a getChannelId call cannot scan and write at the
     * same time. Only the first entry with the prefix is used.
     */
    public synchronized static String readChannelFromApk(Context context, String defaultChannel) {
        ZipFile zf = null;
        String extInfo = "";
        String channel = "";
        BufferedReader reader = null;
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            String sourceDir = appinfo.sourceDir;
            String prefix = "META-INF/fc-multi-channel-";
            zf = new ZipFile(sourceDir);
            Enumeration<?> entries = zf.entries();
            ZipEntry ze = null;
            while (entries.hasMoreElements()) {
                ze = (ZipEntry) entries.nextElement();
                String entryName = ze.getName();
                if (entryName.startsWith(prefix)) {
                    try {
                        reader = new BufferedReader(new InputStreamReader(zf.getInputStream(ze)));
                        // Only the first line is kept. An empty entry gives null, and a read
                        // failure leaves it empty while the entry name is still used.
                        extInfo = reader.readLine();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (reader != null)
                            try {
                                reader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                    }
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zf != null)
                    zf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // When no marker is found nothing is stored, so the next getChannelId scans again.
        if (!TextUtils.isEmpty(channel)) {
            if (isToutiao(channel)) {
                // For names containing toutiao, HumeSDK's channel wins, and the parsed suffix is
                // used only when HumeSDK returns nothing.
                String toutiao_channel = HumeSDK.getChannel(context);
                channel = !TextUtils.isEmpty(toutiao_channel) ? toutiao_channel : parseChannel(channel, defaultChannel);
            } else {
                channel = parseChannel(channel, defaultChannel);
            }

            SharedPreferences.Editor editor = getChannelPrefs(context).edit();
            editor.putString("ytx_app_channel_id", channel);
            editor.putString("ytx_app_channel_ext_info", extInfo);
            editor.commit();
            return channel;
        } else {
            return defaultChannel;
        }
    }
}
