package com.telmenia.app.manhua.util;

import cn.domob.data.OManager;

import java.util.HashMap;
import java.util.Map;

public class Define {
    /** Download key to its status, url and version. */
    public static final Map<String, String> READ_ONLY_DOWNLOAD_MAP = new HashMap<String, String>();
    public static final Map<String, String> READ_ONLY_DOWNLOAD_URL_MAP = new HashMap<String, String>();
    public static final Map<String, String> READ_ONLY_DOWNLOAD_VERSION_MAP = new HashMap<String, String>();

    /** Created by MainActivity at the app's start. */
    public static OManager mDomobOfferWallManager;
}
