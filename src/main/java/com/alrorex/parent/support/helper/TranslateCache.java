/*
 * Process-wide memory cache from a key to its translated text. It is created lazily through a
 * synchronized getInstance and evicts least recently used entries once full.
 */
package com.alrorex.parent.support.helper;

import android.support.v4.util.LruCache;

public class TranslateCache {

    private LruCache<String,String> cache = null;

    private static TranslateCache imageCache = null;

    private TranslateCache() {
        // The budget is a sixteenth of the heap limit in bytes, so 256 MB gives 16 MB; only the
        // values' encoded lengths count toward it.
        cache = new LruCache<String,String>((int)(java.lang.Runtime.getRuntime().maxMemory()/16L)) {
            @Override
            protected int sizeOf(String key, String value) {
                return value.getBytes().length;
            }
        };
    }

    public static synchronized TranslateCache getInstance(){
        if(imageCache == null){
            imageCache = new TranslateCache();
        }
        return imageCache;
    }

    public String put(String key,String translate){
        return cache.put(key,translate);
    }

    public String get(String key){
        return cache.get(key);
    }
}
