/*
 * Turns the files directly inside one folder into LocalMedia entries, filtered by the global
 * PictureSelectionConfig, and wraps them as a LocalMediaFolder. scanFolder calls scanFiles, sorts
 * the result and takes the first entry as the folder's cover. Subfolders are skipped, not
 * descended into. Each file must pass mime-type, gif, size and duration checks, then the query
 * filter listener, before it is added.
 */
package app.media.scan;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import media.info.MediaExtraInfo;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import app.util4.FileUtils;
import app.util4.MediaSortUtils;
import app.util4.NumberParser;
import app.util4.StorageUtils;

public final class MediaScanner {

    public static ArrayList<LocalMedia> scanFiles(Context context, String folder) {
        // A null or empty path yields null, whereas a missing folder or an unreadable listing
        // yields an empty list.
        if (TextUtils.isEmpty(folder)) {
            return null;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        File file = new File(folder);
        if (file.exists()) {
            File[] files = file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return !pathname.isDirectory();
                }
            });
            if (files == null) return medias;
            PictureSelectionConfig config = PictureSelectionConfig.getInstance();
            // If MD5 is unavailable the digest stays null and ids fall back to modification
            // seconds, so files changed in the same second share an id.
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            for (File f : files) {
                String mimeType = FileUtils.getMimeType(f.getAbsolutePath());
                boolean mediaType = false;
                // Image, video and audio modes keep only matching mime types; any other mode keeps
                // every file before the whitelist and gif checks below.
                if (config.chooseMode == SelectMimeType.ofImage()) {// 图片
                    mediaType = PictureMimeType.isHasImage(mimeType);
                } else if (config.chooseMode == SelectMimeType.ofVideo()) {// 视频
                    mediaType = PictureMimeType.isHasVideo(mimeType);
                } else if (config.chooseMode == SelectMimeType.ofAudio()) {// 音频
                    mediaType = PictureMimeType.isHasAudio(mimeType);
                } else {
                    mediaType = true;
                }
                if (!mediaType) continue;
                // A non-empty queryOnlyList acts as an exact mime-type whitelist.
                if (config.queryOnlyList != null && config.queryOnlyList.size() > 0 && !config.queryOnlyList.contains(mimeType)) continue;
                // 过滤文件类型
                if (!config.isGif && PictureMimeType.isHasGif(mimeType)) {
                    continue;
                }
                String path = f.getAbsolutePath();
                long fileSize = f.length();
                // Empty files are dropped before any digest or metadata work.
                if (fileSize <= 0) continue;
                long hashCode = 0;
                if (messageDigest != null) {
                    // digest() resets the MessageDigest, so each hash covers only this file's
                    // path. longValue keeps the low 64 bits of the 128-bit MD5.
                    messageDigest.update(path.getBytes());
                    BigInteger bigInt = new BigInteger(1, messageDigest.digest());
                    hashCode = bigInt.longValue();
                } else {
                    hashCode = f.lastModified() / 1000; // 修改时间
                }
                // The id comes from the folder name, not its path, so every file here shares one
                // bucket id and same-named folders elsewhere get that same id.
                long parentFolderId = NumberParser.toLong(file.getName().hashCode());
                long dateModified = f.lastModified() / 1000;
                int width = 0, height = 0;
                long duration = 0L;
                // Anything that is neither video nor audio is read as an image and keeps duration
                // 0.
                if (PictureMimeType.isHasVideo(mimeType)) {
                    MediaExtraInfo videoInfo = FileUtils.getVideoInfo(context, path);
                    width = videoInfo.getWidth();
                    height = videoInfo.getHeight();
                    duration = videoInfo.getDuration();
                } else if (PictureMimeType.isHasAudio(mimeType)) {
                    MediaExtraInfo audioInfo = FileUtils.getAudioInfo(context, path);
                    width = audioInfo.getWidth();
                    height = audioInfo.getHeight();
                    duration = audioInfo.getDuration();
                } else {
                    MediaExtraInfo imageInfo = FileUtils.getImageInfo(context, path);
                    width = imageInfo.getWidth();
                    height = imageInfo.getHeight();
                }
                // 时长校验
                if (PictureMimeType.isHasVideo(mimeType) || PictureMimeType.isHasAudio(mimeType)) {
                    if (config.filterVideoMinSecond > 0 && duration < config.filterVideoMinSecond) {
                        continue;
                    }
                    if (config.filterVideoMaxSecond > 0 && duration > config.filterVideoMaxSecond) {
                        continue;
                    }
                    if (duration == 0) {
                        continue;
                    }
                }

                LocalMedia localMedia = LocalMedia.create();
                localMedia.setId(hashCode);
                localMedia.setPath(path);
                localMedia.setRealPath(path);
                localMedia.setFileName(f.getName());
                localMedia.setParentFolderName(file.getName());
                localMedia.setDuration(duration);
                localMedia.setChooseModel(config.chooseMode);
                localMedia.setMimeType(mimeType);
                localMedia.setWidth(width);
                localMedia.setHeight(height);
                localMedia.setSize(fileSize);
                localMedia.setBucketId(parentFolderId);
                localMedia.setDateAddedTime(dateModified);
                // A listener that returns true excludes the entry after it has been fully built.
                if (PictureSelectionConfig.onQueryFilterListener != null && PictureSelectionConfig.onQueryFilterListener.onFilter(localMedia)) {
                    continue;
                }
                String dirPath = null;
                // The value passed to setSandboxPath is the absolute path under scoped storage and null
                // otherwise.
                if (StorageUtils.isScopedStorage()) {
                    dirPath = path;
                }
                localMedia.setSandboxPath(dirPath);
                medias.add(localMedia);
            }
        }
        return medias;
    }

    public static LocalMediaFolder scanFolder(Context context, String folder) {
        LocalMediaFolder mediaFolder = null;
        ArrayList<LocalMedia> medias = scanFiles(context, folder);
        // With null or no entries the result stays null, so callers get null rather than an empty
        // folder.
        if (medias != null && medias.size() > 0) {
            // Sorting first decides which file supplies the folder's cover path and mime type.
            MediaSortUtils.sort(medias);
            LocalMedia localMedia = medias.get(0);
            mediaFolder = new LocalMediaFolder();
            mediaFolder.setFolderName(localMedia.getParentFolderName());
            mediaFolder.setFirstImagePath(localMedia.getPath());
            mediaFolder.setFirstMimeType(localMedia.getMimeType());
            mediaFolder.setBucketId(localMedia.getBucketId());
            mediaFolder.setFolderTotalNum(medias.size());
            mediaFolder.setData(medias);
        }

        return mediaFolder;
    }
}
