/*
 * File and byte helpers for images: hex encoding, channel-based file copy, and reading an image's
 * type from its leading bytes to pick a Bitmap compression format.
 */
package image.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ImageUtils {

    /**
     * Produces lowercase hex, two characters per byte with a leading zero when needed, so {0x0A,
     * 0xFF} gives "0aff"; null or empty input gives null.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; ++i) {
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * Copies the whole source into dest, creating or truncating dest. It returns true or throws,
     * and both channels are closed either way.
     */
    public static boolean copyFile(File sourceFile, File destFile) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(destFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            return true;
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Returns JPEG for jpg and for anything else, including bmp, unknown types and a missing file;
     * PNG for png; and null for gif, so callers must handle null.
     */
    public static Bitmap.CompressFormat getCompressFormat(File file) {
        try {
            switch (detectImageType(new FileInputStream(file))) {
                case "jpg":
                    return Bitmap.CompressFormat.JPEG;
                case "png":
                    return Bitmap.CompressFormat.PNG;
                case "gif":
                    return null;
                default:
                   return Bitmap.CompressFormat.JPEG;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /**
     * Reads four bytes and checks their uppercase hex for each signature, anywhere in the string,
     * in the order shown. The stream is always closed, and a read error yields "unknown".
     */
    public static String detectImageType(FileInputStream fileInputStream) {
        byte[] b = new byte[4];
        try {
            fileInputStream.read(b, 0, b.length);
            String fileHex = bytesToHex(b).toUpperCase();
            if (fileHex.contains("FFD8FF")) {
                return "jpg";
            }else if (fileHex.contains("89504E47")) {
                return "png";
            } else if (fileHex.contains("47494638")) {
                return "gif";
            } else if (fileHex.contains("424D")) {
                return "bmp";
            } else {
                return "unknown";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "unknown";
    }
}
