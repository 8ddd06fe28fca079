/*
 * Uploads one image file in the background through FileImageUpload and reports the outcome with a
 * toast. The constructor opens a progress dialog straight away, so the task has to be created on
 * the UI thread with a live activity. onPostExecute closes that dialog once the upload returns.
 */
package com.norriro.play.utils.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.norriro.play.utils.helper.ToastHelper;

import java.io.File;

public class UploadFileTask extends AsyncTask<String, Void, String> {
    private Activity context = null;
    private String requestURL;
    private ProgressDialog pdialog;

    public UploadFileTask(Activity context, String requestURL) {
        this.context = context;
        this.requestURL = requestURL;
        pdialog = ProgressDialog.show(this.context, "正在上传头像...", "");
    }

    @Override
    protected void onPostExecute(String result) {
        pdialog.dismiss();
        // Only the result string "1", compared without case, counts as success; any other value,
        // null included, shows the failure toast.
        if ("1".equalsIgnoreCase(result)) {
            ToastHelper.showToast("图片上传成功!");
        } else {
            ToastHelper.showToast("图片上传失败!");
        }
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected String doInBackground(String... params) {
        // The local file path comes from the first argument passed to execute, so at least one
        // string has to be given.
        String picPath = params[0];
        return FileImageUpload.uploadFile(new File(picPath), requestURL);
    }
}
