package utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.fongmi.android.tv.App;

import java.io.File;

// File helpers.
public final class FileUtil {

    // opens the file in an app for its type
    public static void open(File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        App.instance.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // the bytes of a file, or of all files under a folder
    public static long getSize(File file) {
        File[] files = file.listFiles();
        if (files == null) return file.length();
        long size = 0;
        for (File child : files) size += getSize(child);
        return size;
    }
}
