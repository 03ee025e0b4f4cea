/*
 * Reads, writes, copies, deletes and unzips files, and picks cache folders. All byte moving goes
 * through copy: every writeFile overload ends in the File one, and unzip copies entry by entry.
 * copyFile and unzip throw IOException to the caller instead of returning false or null.
 */
package com.nortevio.tools;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers. The boolean writers create missing parent folders and report failure instead of
 * throwing.
 */
public class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The file's text as UTF-8, or null when it does not exist or cannot be read.
     */
    public static String readFile(String path) {
        File file = new File(path);
        // isFile is false for a folder as well as for a missing path, so both give null before any
        // stream opens.
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeFile(String path, String content) {
        // A null content writes an empty file, replacing what was there.
        return writeFile(new File(path), new java.io.ByteArrayInputStream(
                (content == null ? "" : content).getBytes(StandardCharsets.UTF_8)));
    }

    public static boolean writeFile(String path, InputStream in) {
        return writeFile(new File(path), in);
    }

    /**
     * Copies the stream into the file, replacing it, and closes the stream.
     */
    public static boolean writeFile(File file, InputStream in) {
        if (in == null) return false;
        File parent = file.getParentFile();
        // A parent folder that cannot be made fails the write before the file is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        // Declaring the caller's stream as a resource closes it with the output, on success and on
        // error alike.
        try (InputStream input = in; OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            copy(input, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void copyFile(String source, String target) throws IOException {
        File targetFile = new File(target);
        File parent = targetFile.getParentFile();
        // Here a failed mkdirs is ignored; opening the target then throws FileNotFoundException.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(targetFile)) {
            copy(in, out);
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        // A path that is already gone counts as deleted, so a second delete of the same path
        // returns true.
        if (!file.exists()) return true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // A child's result is dropped; if the child stays, the folder's own delete fails
                // and that false is returned.
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Extracts every entry under outputDirectory. An entry whose path would leave that folder is
     * refused.
     */
    public static void unzip(String zipPath, String outputDirectory) throws IOException {
        // Made canonical so it compares like for like with each canonical target, with .. and
        // symlinks resolved.
        File base = new File(outputDirectory).getCanonicalFile();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(base, entry.getName()).getCanonicalFile();
                // Appending the separator also refuses a sibling such as out-x next to out, and an
                // entry like ./ that resolves to the base itself.
                if (!target.getPath().startsWith(base.getPath() + File.separator)) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Parents are made for file entries too, as an archive may hold a file without
                    // an entry for its folder.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        // copy stops at the end of the current entry, since the zip stream reports
                        // -1 there.
                        copy(zip, out);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    /**
     * The external cache folder when storage is mounted, else the internal one.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can still be null while storage is mounted, so this check runs
        // either way.
        if (dir == null) dir = context.getCacheDir();
        return dir.getPath();
    }

    /**
     * The splash-video cache folder, ending with a separator so file names can be appended.
     */
    public static String getVideoCacheDir(Context context) {
        return getDiskCacheDir(context) + File.separator + "video" + File.separator;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }
}
