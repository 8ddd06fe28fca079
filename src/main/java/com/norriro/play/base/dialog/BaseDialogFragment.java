/*
 * Base for dialog fragments that build their Dialog in createDialog, bind ButterKnife-annotated
 * fields against it, and run setup in initActivityCreated once the host activity is created. It
 * keeps its own mContext, returned by getContext, which is set in whichever onAttach overload
 * runs; onCurrentAttach is the hook subclasses can override to receive the attaching context.
 */
package com.norriro.play.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseDialogFragment extends DialogFragment {
    protected Context mContext;

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActivityCreated(savedInstanceState);
    }

    protected abstract void initActivityCreated(@Nullable Bundle savedInstanceState);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = createDialog();
        // Binding to the dialog rather than a fragment view lets annotated fields resolve against
        // the layout the subclass set on that dialog.
        ButterKnife.bind(this, mDialog);
        return mDialog;
    }

    protected abstract Dialog createDialog();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On API 23 and later the Context overload routes to onCurrentAttach and the Activity
        // overload only stores the field; below 23 it is the reverse, so the hook is reached from
        // one overload per SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onCurrentAttach(context);
        } else {
            mContext = context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onCurrentAttach(activity);
        } else {
            mContext = activity;
        }
    }

    protected void onCurrentAttach(Context context) {
        mContext = context;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
