// Stand-in for VasDolly's ChannelReaderUtil: reads the channel that a build wrote as the installed APK's zip comment.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {
    /** The channel, or null when the APK carries none or cannot be read. */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
