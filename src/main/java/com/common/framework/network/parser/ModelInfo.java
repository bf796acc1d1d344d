package com.common.framework.network.parser;

/**
 * Desc : 所有的JavaBean的基类
 */
public abstract class ModelInfo extends ErrorInfo {

    /**
     * Gets error info.
     *
     * @return the error info
     */
    public abstract ErrorInfo getErrorInfo();

    /**
     * Check result boolean.
     *
     * @return the boolean
     */
    public boolean checkResult() {
        // The default accepts every parsed model; subclasses override it to validate content.
        return true;
    }

}
