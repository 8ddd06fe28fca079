/*
 * Parses a login JSON string in the background. It stores the token in ProfileDo and saves the
 * user info through AppSaveDataUtils. It then notifies the listener on the main thread after the
 * saves have finished.
 */
package com.norriro.play.utils.task;

import android.os.AsyncTask;

import com.norriro.play.ProfileDo;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;

public class LoginInfoTask extends AsyncTask<String, Void, Void> {

    doFinshEvent mListen;

    public LoginInfoTask(doFinshEvent doFinshEvent){
        this.mListen=doFinshEvent;
    }
    @Override
    protected Void doInBackground(String... params) {
        // The JSON text is the first argument given to execute.
        UserBaseInfoBean userBaseInfoBean = DataFactory.getInstanceByJson(UserBaseInfoBean.class, params[0]);
        ProfileDo.getInstance().setToken(userBaseInfoBean.getToken());

        AppSaveDataUtils.onSaveBaseInfo(userBaseInfoBean);
        AppSaveDataUtils.onSaveH5LiteInfo(userBaseInfoBean);

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A null listener is allowed, and the task then only parses and saves.
        if (mListen!=null){
            mListen.doFinshEvent();
        }

    }

    public interface  doFinshEvent{
        void doFinshEvent();
    }
}
