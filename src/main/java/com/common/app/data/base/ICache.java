package com.common.app.data.base;

/**
 * the cache interface
 * */
public interface ICache<T> {

    /**
     * 检测缓存是否过期
     * 提供过期缓存策略
     *
     * @return true：过期 false:不过期
     */
    boolean isCacheExpired();

    /**
     * 获取缓存数据
     * @return 缓存的数据
     */
    T getCacheData();

    /**
     * 保存缓存数据
     * 持久化数据操作
     *
     * @param result 缓存数据
     * @return true：保存成功 false:保存失败
     */
    boolean saveCacheData(T result);

    /**
     * 清理缓存
     */
    boolean clearCache();
}
