/*
 * Reads a whole file into memory and returns its bytes as one Base64 string without line breaks.
 */
package org.cocos2dx.javascript.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Base64Utils {

    public static String file2Base64(String path){
        String base64= "";
        // A null path, or any failure to open or read the file, leaves the result as the empty
        // string, so callers cannot tell a failure from an empty file.
        if (path != null) {
            try {
                File file= new File(path);
                FileInputStream inputFile = new FileInputStream(file);
                byte[] buffer = new byte[(int) file.length()];
                inputFile.read(buffer);
                inputFile.close();
                base64= Base64.encodeToString(buffer, Base64.NO_WRAP);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }
}
