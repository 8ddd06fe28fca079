/*
 * Presents a system push message in a title-less dialog and, on confirmation, opens it in
 * WebViewActivity. The message and context come in through the constructor. onCreateView binds the
 * views through ButterKnife, fills title, date, remark and cover image from the message, and wires
 * the two buttons. onResume sets a transparent background and a fixed size from dimension
 * resources. The Unbinder saved in onCreateView is released in onDestroyView, which clears the
 * bound view fields.
 */
package com.norriro.play.view.Dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.db.SystemMsg;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class PushInfoDialog extends DialogFragment {


    private View rootView;

    Context mContext;
    SystemMsg message;

    Unbinder unbinder;
    @BindView(R.id.push_title)
    TextView pushTitle;
    @BindView(R.id.push_date)
    TextView pushDate;
    @BindView(R.id.push_image)
    ImageView pushImage;
    @BindView(R.id.push_msg)
    TextView pushMsg;
    @BindView(R.id.push_canel)
    TextView pushCanel;
    @BindView(R.id.push_ok)
    TextView pushOk;

    /**
     * Keeps the message and the context used for image loading; both are read when the view is
     * built, so neither may be null at that point.
     */
    public PushInfoDialog(Context mContext, SystemMsg msg) {
        this.message = msg;
        this.mContext = mContext;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_push_dialog, container,
                false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Binding must come before the setText calls below, because it assigns the annotated view
        // fields they use.
        unbinder = ButterKnife.bind(this, rootView);
        pushTitle.setText(message.getTitle());
        pushDate.setText(message.getCreateDate());
        pushMsg.setText(message.getRemark());

        // Loads the cover photo URL into pushImage with Glide, keeping the decoded and transformed
        // image in the disk cache rather than the source data.
        Glide.with(mContext)
                .load(message.getCoverPhoto())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(pushImage);

        // Cancel only closes the dialog, with no other action.
        pushCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        pushOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The company field is parsed as a JSON object whose companyName and imServiceNum
                // values become the page title and IM account. If it does not parse or either key
                // is missing, JSONException is caught and printed and no activity starts, but the
                // dialog is still dismissed.
                String companyInfo = message.getCompany();
                try {
                    JSONObject companyJson = new JSONObject(companyInfo);
                    Bundle bundle_article = new Bundle();
                    String title = companyJson.getString("companyName");
                    String imId = companyJson.getString("imServiceNum");
                    bundle_article.putString(WebViewActivity.WEB_TITLE, title);
                    bundle_article.putString(WebViewActivity.WEB_IM_ACCOUNTID, imId);
                    bundle_article.putString(WebViewActivity.WEB_REMARK, message.getRemark());
                    // The session token from ProfileDo is appended after a literal ?k=, so a
                    // message URL ending in /article becomes /article?k= followed by the token.
                    String url = message.getUrl() + "?k=" + ProfileDo.getInstance().getToken();
                    bundle_article.putString(WebViewActivity.WEB_URL, url);
                    bundle_article.putBoolean(WebViewActivity.WEB_TYPE, true);
                    bundle_article.putString(WebViewActivity.WEB_ICO_URL, message.getShareIcoUrl());
                    bundle_article.putString(WebViewActivity.WEB_SHARE_TITLE, message.getTitle());
                    // All page settings travel as one Bundle under the WEB_ELEMENT extra; WEB_TYPE
                    // is always true when the page is opened from this dialog.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle_article);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the push-specific dialog_push_Width and dialog_push_Height dimensions rather than
        // the shared dialog size.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(
                getResources().getDimensionPixelSize(R.dimen.dialog_push_Width),
                getResources().getDimensionPixelSize(R.dimen.dialog_push_Height));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; unbind throws if called twice,
        // so it must run once per created view.
        unbinder.unbind();
    }
}
