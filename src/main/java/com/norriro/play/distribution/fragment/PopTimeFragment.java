/*
 * Lets the user pick a start and an end date, both first set to the current time formatted with
 * pattern yyyy-MM-dd. Tapping a date field highlights it and opens a DatePickerDialog. The chosen
 * date reaches mHandler as a Message carrying the text and the tapped view's id, and the handler
 * writes it into the matching field. Reset puts both fields back to the current date. OK posts
 * Event.PopChooseTimeEvent with the two texts as shown.
 */
package com.norriro.play.distribution.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.utils.DateUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PopTimeFragment  extends Fragment {


    private View rootView;
    private Unbinder unbinder;


    @BindView(R.id.fragment_pop_time_starttime)
    TextView starttime;

    @BindView(R.id.fragment_pop_time_endtime)
    TextView endtime;


    private DatePickerDialog startdatapick;
    private DatePickerDialog enddatapick;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pop_time,null, false);

        // Binding must precede the setText calls below, which use the bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        // Both fields start with the same string, so start and end cover one day until changed.
        String timenow = DateUtil.getTimeString1(System.currentTimeMillis(),"yyyy-MM-dd");
        starttime.setText(timenow);
        endtime.setText(timenow);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }


    @OnClick({R.id.fragment_pop_time_starttime,R.id.fragment_pop_time_endtime,R.id.fragment_pop_time_resettime,R.id.fragment_pop_time_ok})
    public void  clickView(View view) {
        switch (view.getId()){
            case R.id.fragment_pop_time_starttime:
                // The highlight is set before the dialog opens, so the field being edited is
                // marked while the dialog shows.
                setSelectView(view);
                showDatePicker(view,startdatapick);
                break;
            case R.id.fragment_pop_time_endtime:
                setSelectView(view);
                showDatePicker(view,enddatapick);
                break;
            case R.id.fragment_pop_time_resettime:
                // Only the texts are reset; the red highlight stays on whichever field was last
                // tapped.
                String timenow = DateUtil.getTimeString1(System.currentTimeMillis(),"yyyy-MM-dd");
                starttime.setText(timenow);
                endtime.setText(timenow);
                break;
            case R.id.fragment_pop_time_ok:
                // The fields are null once unbind has run, so nothing is posted then.
                if(starttime != null && endtime != null){
                    // The texts are sent as displayed, so they can be zero-padded (from reset or
                    // start) or unpadded (from the picker).
                    EventBus.getDefault().post(new Event.PopChooseTimeEvent(starttime.getText().toString(),
                            endtime.getText().toString()));
                }
                break;
        }
    }




    /**
     * When null is passed, a new dialog is built that starts on today's year, month and day;
     * otherwise the given dialog is shown as it is.
     */
    private void showDatePicker(final View anchorView,DatePickerDialog datePickerDialog) {
        if(datePickerDialog == null){
            final Calendar c = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    String year1 = String.valueOf(year);
                    // DatePicker months run from 0, hence the +1. With no padding, month 2 and
                    // dayOfMonth 5 give "...-3-5" rather than "...-03-05".
                    String month1 = String.valueOf(month + 1);
                    String day1 = String.valueOf(dayOfMonth);

                    Message msg = new Message();
                    msg.what = DAILOG_DATE_RESULT;
                    Bundle bundle = new Bundle();
                    bundle.putString("date",year1+"-"+month1+"-"+day1);
                    // The anchor id tells the handler which field to write, because one listener
                    // shape serves both fields.
                    bundle.putInt("viewid",anchorView.getId());
                    msg.setData(bundle);
                    // The no-argument Handler posts to the looper of the thread that created the
                    // fragment, so the field is updated in a later message rather than inside
                    // onDateSet.
                    mHandler.sendMessage(msg);


                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        }
        datePickerDialog.show();
    }

    /**
     * Being final and set from a constant, this counts as a compile-time constant, which lets it
     * serve as a case label in handleMessage.
     */
    public final int  DAILOG_DATE_RESULT = 2;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case DAILOG_DATE_RESULT:
                    // Falls back to "" and 0 if the keys are missing. Id 0 matches neither case
                    // below, so no field changes.
                    String date = msg.getData().getString("date","");
                    int viewid = msg.getData().getInt("viewid",0);
                    switch (viewid){

                        case R.id.fragment_pop_time_endtime:
                            endtime.setText(date);
                            break;
                        case R.id.fragment_pop_time_starttime:
                            starttime.setText(date);
                            break;
                    }

                    break;
            }
        }
    };







    /**
     * The tapped field gets white text on corner_red, and the other gets 0xfff7094d text on
     * corner_red_nor. Ids other than the two fields change nothing.
     */
    private void setSelectView(View view) {
        switch (view.getId()){
            case R.id.fragment_pop_time_endtime:
                endtime.setTextColor(0xffffffff);
                endtime.setBackgroundResource(R.drawable.corner_red);
                starttime.setTextColor(0xfff7094d);
                starttime.setBackgroundResource(R.drawable.corner_red_nor);
                break;
            case R.id.fragment_pop_time_starttime:
                starttime.setTextColor(0xffffffff);
                starttime.setBackgroundResource(R.drawable.corner_red);
                endtime.setTextColor(0xfff7094d);
                endtime.setBackgroundResource(R.drawable.corner_red_nor);
                break;
        }
    }








}
