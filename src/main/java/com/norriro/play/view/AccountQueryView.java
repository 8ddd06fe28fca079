/*
 * Lets the user pick a start and an end date, then passes both to a query listener. Tapping either
 * date field records in status which field is being edited and opens one shared date picker. The
 * picker's callback writes the chosen day into startTime or endTime and shows it as yyyy-MM-dd.
 * The query button checks that both values are non-zero before calling the listener, so a listener
 * must be set for a query to go anywhere.
 */
package com.norriro.play.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseView;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.helper.ToastHelper;

import java.util.Calendar;

/**
 * 钱包查询
 */

public class AccountQueryView extends BaseView implements View.OnClickListener {
    //开始日期
    public static final int QUERY_START = 1;
    //结束日期
    public static final int QUERY_END = 2;

    TextView tvStartTime;

    TextView tvEndTime;

    TextView tvQuery;

    DatePickerDialog mDialog;

    /**
     * Says which field the next picked date belongs to: 0 until a date field is tapped, then
     * QUERY_START or QUERY_END; onClick sets it just before showing the picker.
     */
    int status = 0;

    /**
     * Milliseconds of the chosen start day; 0 means not chosen yet and blocks the query.
     */
    long startTime = 0;

    long endTime = 0;

    OnQueryListener queryListener;

    public interface OnQueryListener {
        /**
         * 查询
         *
         * @param start 开始时间
         * @param end   结束时间
         */
        void onQuery(long start, long end);
    }

    public AccountQueryView(Context context) {
        super(context);
    }

    public AccountQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountQueryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        // The layout is inflated without a parent, then attached with addView at the end of
        // init().
        mView = LayoutInflater.from(getContext()).inflate(R.layout.view_query, null);
        tvStartTime = mView.findViewById(R.id.tvStartTime);
        tvEndTime = mView.findViewById(R.id.tvEndTime);
        tvQuery = mView.findViewById(R.id.tvQuery);

        tvStartTime.setText("");
        tvEndTime.setText("");

        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvQuery.setOnClickListener(this);

        addView(mView);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvStartTime:
                status = QUERY_START;
                showDatePicker();
                break;
            case R.id.tvEndTime:
                status = QUERY_END;
                showDatePicker();
                break;
            case R.id.tvQuery:
                // Start is checked first, so with neither date chosen only the missing-start toast
                // appears.
                if (startTime == 0) {
                    ToastHelper.showToast(getResources().getString(R.string.noStartTime));
                    return;
                }

                if (endTime == 0) {
                    ToastHelper.showToast(getResources().getString(R.string.noEndTime));
                    return;
                }

                if (queryListener != null) {
                    queryListener.onQuery(startTime, endTime);
                }
                break;

        }
    }

    /**
     * 展示日期选择
     */
    private void showDatePicker() {

        // The dialog is built once, opening on today's date, and reused for both fields; status
        // decides where each result goes.
        if (mDialog == null) {
            Calendar calendar = Calendar.getInstance();
            mDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    Calendar calendar = Calendar.getInstance();
                    // set(year, month, day) changes only the date fields, so the current time of
                    // day from getInstance() stays in the millis; month is zero-based, as
                    // DatePicker gives it.
                    calendar.set(year, month, day);
                    if (status == QUERY_START) {
                        startTime = calendar.getTimeInMillis();
                        setDate(tvStartTime, startTime);
                    } else {
                        // Any status other than QUERY_START lands here and is taken as the end
                        // date.
                        endTime = calendar.getTimeInMillis();
                        setDate(tvEndTime, endTime);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        mDialog.show();

    }

    protected void setDate(TextView tv, long time) {

        // DateUtil receives whole seconds (milliseconds / 1000); a null result is shown as an
        // empty field.
        String timeString = DateUtil.getTimeString(time / 1000, "yyyy-MM-dd");
        if (timeString == null) {
            timeString = "";
        }
        tv.setText(timeString);

    }

    /**
     * 设置查询监听
     *
     * @param queryListener
     */
    public void setQueryListener(OnQueryListener queryListener) {
        this.queryListener = queryListener;
    }
}
