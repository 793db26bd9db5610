package com.bumptech.glide;

import data.BaseDao;

public class oOoOoOo0O0O0oO0o_2 {

    // The saved danmaku size.
    public static float oOoOoOoOoO0oOo0o() {
        return BaseDao.getFloat("danmu_size", 1.0f);
    }
}
