/*
 * Creates, on API 26 and above, the notification channel used by the music service, with its name
 * and description read from string resources.
 */
package notification2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.lzx.starrysky.MusicService;
import com.lzx.starrysky.R;

public class NotificationChannelHelper {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannel(MusicService musicService, NotificationManager notificationManager) {
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.lzx.starrysky.MUSIC_CHANNEL_ID");
        // The channel is created only when the manager has no channel with this id, so repeated
        // calls leave an existing channel, and any user changes to it, untouched.
        if (notificationChannel == null) {
            String name = musicService.getString(R.string.notification_channel);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Uses default importance; this id must match the one looked up above.
            NotificationChannel channel = new NotificationChannel("com.lzx.starrysky.MUSIC_CHANNEL_ID", name, importance);
            channel.setDescription(musicService.getString(R.string.notification_channel_description));
            notificationManager.createNotificationChannel(channel);
        }
    }
}
