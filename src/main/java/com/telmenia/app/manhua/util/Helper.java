package com.telmenia.app.manhua.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;

public class Helper {
    /** Total bytes of all files under dir, subfolders included; 0 where it is absent. */
    public static long findAllFileSize(String dir) {
        return sizeOf(new File(dir));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** A wall screen's layout: a close button with the given id and listener. */
    public static LinearLayout closeLayout(Context context, int buttonId, View.OnClickListener listener) {
        LinearLayout layout = new LinearLayout(context);
        Button close = new Button(context);
        close.setId(buttonId);
        close.setText("关闭");
        close.setOnClickListener(listener);
        layout.addView(close);
        return layout;
    }
}
