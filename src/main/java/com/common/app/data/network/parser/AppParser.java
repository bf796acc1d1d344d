/*
 * Thin subclass of BaseParser that adds no behaviour of its own.
 */
package com.common.app.data.network.parser;

import com.common.framework.network.parser.BaseParser;
import com.common.framework.network.parser.ModelInfo;
import com.common.framework.network.parser.NetHandler;

public class AppParser<M extends ModelInfo> extends BaseParser<M> {
    public AppParser(NetHandler<M> netHandler, Class<M> c) {
        super(netHandler, c);
    }

    /**
     * Each of the three constructors passes the handler, the model class and its third argument,
     * if any, straight to the BaseParser constructor with the same parameters.
     */
    public AppParser(NetHandler<M> netHandler, Class<M> c, int type) {
        super(netHandler, c, type);
    }

    public AppParser(NetHandler<M> netHandler, Class<M> c, boolean isListWithoutKey){
        super(netHandler, c, isListWithoutKey);
    }
}
