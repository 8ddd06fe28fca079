/*
 * Chooses a layout resource id per item, which the adapter uses as its view type.
 */
package com.norriro.play.base.adapter;

public interface MultiTypeSupport<T> {

    /**
     * 根据数据得到要显示的item的类型
     */
    public int getLayoutId(T item, int position);

}
