/*
 * A plain holder that Gson serializes into the cache file, holding the cached value with its save
 * time, expiry time in milliseconds and app version.
 */
package com.common.app.data.base;

/**
 * 对象模型解析JsonCacheBean
 *
 * 用于解析Json的构造类
 * 根据指定的内容不同，进行不同的方式保存
 *
 * */
public class JsonCacheBean<T> {
    public T result;
    public long lSaveTime;
    public long lExpiredTime;
    public String lVersion;

    public JsonCacheBean() {

    }

    public JsonCacheBean(T result, long lSaveTime, long lExpiredTime, String lVersion) {
        this.result = result;
        this.lSaveTime = lSaveTime;
        this.lExpiredTime = lExpiredTime;
        this.lVersion = lVersion;
    }
}
