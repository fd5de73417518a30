package com.brabenia.associationassistant.base.utils;

import android.os.Environment;

import com.brabenia.associationassistant.base.App;

import java.io.File;

public class FileUtils {
    /** Whether fileName has been downloaded into the app's Documents folder. */
    public static boolean isExistence(String fileName) {
        return new File(App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName).exists();
    }
}
