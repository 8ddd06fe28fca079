/*
 * Base for header views that build a layout and attach it to a container of type K. The
 * two-argument fillView skips null data or an empty List, stores the entity in mEntity, then calls
 * the subclass's getView. The one-argument fillView always calls getView with null data and
 * reports true.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

public abstract class AbsHeaderView<T, K> {
    protected Activity mActivity;
    protected LayoutInflater mInflate;
    protected T mEntity;

    public AbsHeaderView(Activity activity) {
        this.mActivity = activity;
        this.mInflate = LayoutInflater.from(activity);
    }
    /**
     * @return 是否填充了视图
     */
    public boolean fillView(T t, K k) {
        if (t == null) {
            return false;
        }
        if (t instanceof List && ((List) t).size() == 0) {
            return false;
        }
        this.mEntity = t;
        getView(t, k);
        return true;
    }

    public boolean fillView(K k){
        getView(null, k);
        return true;
    }

    /**
     * 创建要显示的视图并添加到 k 中
     */
    protected abstract void getView(T t, K k);
}
