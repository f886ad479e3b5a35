package com.example.myapplication.DBdefine;

import com.blankj.utilcode.util.PathUtils;

/**
 * Shared values of the local question bank: the folder of the bundled files, and the two helpers
 * that DBAdapter.EndecodeString calls on the stored question text.
 */
public class CommonData {

    /** Folder that holds the bundled "Resource/" files, ending with a separator. */
    public static String LOCAL_FILE_PATH = PathUtils.getInternalAppFilesPath() + "/";

    /**
     * Maps one character of the stored text to its value. The app's encoding of the stored
     * question text is not part of this code base, so it is not written here.
     */
    public static int invChange(char c) {
        throw new UnsupportedOperationException("the encoding of the bundled question bank is not part of this code base");
    }

    /** Joins two 4-bit values into one byte value. */
    public static int hex(int high, int low) {
        return (high << 4) | low;
    }
}
