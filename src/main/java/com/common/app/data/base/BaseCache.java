/*
 * Holds one value in memory and can persist it to a private file as JSON, wrapped with its save
 * time, expiry time and app version. saveCacheData updates memory and writes the file, while
 * subclasses supply the file name and an initData that fills the cache. getData returns the memory
 * value and calls initData when nothing is held or loading has not started. Two checks judge data
 * read back from the file, one by calendar day and one by stored expiry time, and both treat a
 * version change as expired.
 */
package com.common.app.data.base;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.common.app.base.BaseApplication;
import com.common.framework.util.AspLog;
import com.common.framework.util.DatetimeUtil;
import com.common.framework.util.FileUtils;
import com.google.gson.Gson;

import java.io.File;

/**
 * 数据缓存基类
 *
 * 实现数据的缓存和对象的本地存储Json格式的保存工作；
 *
 * */
public abstract class BaseCache<T> implements ICache<T> {
    private static final String TAG = "BaseCache";

    /**
     * Values for mDataRefreshState. getData only tests for the not-initialised state, and this
     * class never sets the other two.
     */
    protected static final int LOAD_DATA_STATE_NOT_INIT = 0;//未初始化数据
    protected static final int LOAD_DATA_STATE_ING = 1;//正在初始化数据中
    protected static final int LOAD_DATA_STATE_FINISH = 2;//初始化数据结束

    protected T mResult;                        //用于缓存内存中的数据
    /**
     * One Gson instance shared by every cache.
     */
    protected static Gson mGson = new Gson();

    protected Context mContext = BaseApplication.getInstance().getApplicationContext();
    protected JsonCacheBean<T> mJsonCacheBean;  //用于本地化的Json对象格式解析对象模型
    protected int mDataRefreshState;            //数据刷新的状态
    /**
     * Defaults to one day (86,400,000 ms). saveCacheData adds it to the save time to get the
     * stored expiry.
     */
    protected long mValidTimestamp;             //设置缓存信息过期的时间限制

    public BaseCache() {
        mJsonCacheBean = null;
        mDataRefreshState = LOAD_DATA_STATE_NOT_INIT;
        // One day, added to the save time to get lExpiredTime.
        mValidTimestamp = DateUtils.DAY_IN_MILLIS;
    }

    @Override
    public boolean isCacheExpired() {
        // Checks memory only: any non-null value counts as fresh, whatever the stored times say.
        return (mResult == null);
    }

    @Override
    public T getCacheData() {
        return mResult;
    }

    @Override
    public boolean saveCacheData(T result) {
        if (result == null) {
            return false;
        }

        boolean bRet = false;

        // Memory is updated before the write, so getCacheData returns the new value even when the
        // write fails and false is returned.
        mResult = result;

        long currentTime = System.currentTimeMillis();
        // Example: saving at 1,000 ms with the default one-day span stores an expiry of 86,401,000
        // ms.
        long expiredTime = currentTime + getValidTimestamp();
        //打包成带缓存时间的Json对象
        mJsonCacheBean = new JsonCacheBean<T>(mResult, currentTime, expiredTime, BaseApplication.VERSION_NAME);
        try {
            String str = mGson.toJson(mJsonCacheBean);
            if (!TextUtils.isEmpty(str)) {
                bRet = FileUtils.writeFileData(mContext, getCacheFileName(), str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    @Override
    public boolean clearCache() {
        // Drops only the memory copy and leaves the file in place.
        mResult = null;
        return true;
    }

    protected abstract String getCacheFileName();

    public abstract void initData();

    /**
     *
     * 读取最新获取的数据
     *
     * 使用方法：数据要从本地缓存读取，内存和存储里读取过程中，如果存在数据还在获取状态中，
     * 那么数据是空的，需要等待直到获取到数据
     *
     * */
    public T getData() {
        AspLog.d(TAG, "T:" + getClass().toString() + " mDataRefreshState:" + mDataRefreshState);
        // When memory is empty, initData is called and null is returned, so the caller must ask
        // again later. When a value is present it is returned, after initData is also started if
        // loading never began.
        if (isCacheExpired()) {
            initData();
        } else {
            if (mDataRefreshState == LOAD_DATA_STATE_NOT_INIT) {
                initData();
            }
            return mResult;
        }
        return null;
    }

    /**
     * 解析从文件里读到的Json对象，判断缓存数据是否有效
     *
     * 默认按自然日判断，可由子类重写
     * */
    public boolean isFileCacheExpired(JsonCacheBean<T> jsonData) {
        //判断文件缓存是否过期
        return checkFileCacheExpiredByNaturalDay(jsonData);
    }

    /**
     * 判断从文件缓存里读取出来的数据是否过期
     * 按自然日计算，如果跨越了本地时间的自然日，则视为过期
     * 版本号不一致时同样视为过期
     *
     * */
    public boolean checkFileCacheExpiredByNaturalDay(JsonCacheBean<T> jsonData) {
        if (jsonData == null) {
            return true;
        }
        try {
            long lSaveTime = jsonData.lSaveTime;
            long lExpiredTime = jsonData.lExpiredTime;
            String lVersion = jsonData.lVersion;
            long lCurrentTime = System.currentTimeMillis();
            if (lSaveTime <= 0) {
                return true;
            }
            // As yyyyMMdd integers, numeric order matches calendar order. Any save made on an
            // earlier local day therefore counts as expired, even a minute after midnight.
            int saveDays = Integer.valueOf(DatetimeUtil.getFormatDatetime(lSaveTime, "yyyyMMdd"));
            int currDays = Integer.valueOf(DatetimeUtil.getFormatDatetime(lCurrentTime, "yyyyMMdd"));

            AspLog.v(TAG, "saveDate:" + saveDays + " currDate:" + currDays);
            if (saveDays < currDays) {
                return true;
            }

            // Saved on the same day: the data counts as expired only if the stored version is
            // empty or differs from the running one.
            return TextUtils.isEmpty(lVersion) || !lVersion.equals(BaseApplication.VERSION_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when formatting or parsing throws, and such a failure counts as expired.
        return true;
    }

    /**
     * 判断从文件缓存里读取出来的数据是否过期
     * 按过期时间计算，请注意这里的过期时间是使用的当前系统时间来比较的，
     *              如果调整系统时间，那么会影响最终的结果
     *
     * */
    public boolean checkFileCacheExpiredByExpiredTime(JsonCacheBean<T> jsonData) {
        if (jsonData == null) {
            return true;
        }
        try {
            long lSaveTime = jsonData.lSaveTime;
            long lExpiredTime = jsonData.lExpiredTime;
            String lVersion = jsonData.lVersion;
            long lCurrentTime = System.currentTimeMillis();
            // A missing or zero expiry counts as expired.
            if (lExpiredTime <= 0) {
                return true;
            }

            AspLog.v(TAG, "lExpiredTime:" + lExpiredTime + " lCurrentTime:" + lCurrentTime);

            // The comparison is strict, so data still counts as valid at exactly its expiry
            // millisecond.
            if (lExpiredTime < lCurrentTime) {
                return true;
            }

            return TextUtils.isEmpty(lVersion) || !lVersion.equals(BaseApplication.VERSION_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * 获取缓存时间，既缓存多长时间后过期(单位：毫秒)
     * 由子类来自定义缓存过期时间
     *
     * @return  过期时间(毫秒)
     * */
    public long getValidTimestamp() {
        return mValidTimestamp;
    }

    /**
     * 设置缓存的有效时长
     *
     * @param ts    时间戳(毫秒)
     * */
    public void setValidTimestamp(long ts) {
        mValidTimestamp = ts;
    }

    /**
     * 检测本地文件是否存在
     *
     * @return true        文件存在
     *          false       文件不存在
     * */
    public boolean isFileExist() {
        boolean result = false;
        try {
            // Looks for the getCacheFileName name in the app's private files directory. Any
            // exception during the check returns false.
            String fileUrl = mContext.getFilesDir() + "/" + getCacheFileName();
            File saveFile = new File(fileUrl);
            result = saveFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
