package com.github.catvod.crawler;

// A site's crawler; destroy() lets go of what it holds when the site is left.
public class Spider {

    public void destroy() {
    }
}
