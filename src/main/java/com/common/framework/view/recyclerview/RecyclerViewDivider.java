/*
 * A vertical DividerItemDecoration that needs only a context.
 */
package com.common.framework.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * 列表分割线：每行下方画主题的 listDivider
 */
public class RecyclerViewDivider extends DividerItemDecoration {

    public RecyclerViewDivider(Context context) {
        super(context, VERTICAL);
    }
}
