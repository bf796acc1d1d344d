/*
 * Carries a typed result alongside the inherited code and msg, and reports itself as its own error
 * info.
 */
package com.common.app.model;

import com.common.framework.network.parser.ErrorInfo;
import com.common.framework.network.parser.ModelInfo;

/**
 * Desc : 带泛型结果的通用数据模型
 */
public class ParadigmModelInfo<T> extends ModelInfo {

    public T result;

    @Override
    public ErrorInfo getErrorInfo() {
        return this;
    }

    @Override
    public boolean checkResult() {
        // A 200 response with a null result still fails this check.
        if (code == 200 && result != null) {
            return true;
        } else {
            return false;
        }
    }
}
