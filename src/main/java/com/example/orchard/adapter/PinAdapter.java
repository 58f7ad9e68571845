/*
 * Binds group-buy rows: the organizer's name, how many people are still needed, a circle-cropped
 * avatar and a live countdown to the group's stop time. Each bind starts a CountDownTimer that
 * ticks once a second. The timer is stored as the countdown TextView's tag so that a later bind of
 * the same view can cancel it. Two static helpers use SimpleDateFormat to convert between
 * millisecond timestamps and formatted text.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.bean.requst.Pink;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PinAdapter extends BaseQuickAdapter<Pink, BaseViewHolder> {
    Context context ;
    public PinAdapter( int layoutResId, List<Pink> data,Context context) {
        super( layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Pink item) {
        helper.setText(R.id.iv_name,item.getNickname()+"的团");
        helper.setText(R.id.tv_per,"还差"+item.getCount()+"人成团");
        TextView time = helper.getView(R.id.tv_tt);
        ImageView iv  = helper.getView(R.id.iv_head);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.head);
        options =  RequestOptions.circleCropTransform();
        Glide.with(mContext).asBitmap().load(item.getAvatar())
                .apply(options).into(iv);
        try {
            // Whole seconds left. Example: a stop time 125,000 ms ahead gives 125, shown as 剩余2:5,
            // because minutes (125/60=2) and seconds (125%60=5) are joined without zero padding.
            long time2 = (item.getStopTime()-System.currentTimeMillis())/1000;

            if(time2>60){
                time.setText("剩余"+time2/60+":"+time2%60);
            }else {
                time.setText("剩余"+time2+"秒");
            }
            // A recycled row's timer, kept as the view's tag, stops before the new one starts.
            if (time.getTag() instanceof CountDownTimer) {
                ((CountDownTimer) time.getTag()).cancel();
            }
            // The timer length is recomputed from the clock. Ticks show minutes:seconds above 60
            // seconds and bare seconds otherwise.
            CountDownTimer timer = new CountDownTimer(item.getStopTime()-System.currentTimeMillis(),1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long S = (millisUntilFinished/1000);

                    if(S>60){
                        time.setText("剩余"+S/60+":"+S%60+"");
                    }else {
                        time.setText("剩余"+S+"");
                    }
                }

                @Override
                public void onFinish() {
                    time.setText("拼团结束");
                }
            };
            time.setTag(timer);
            // Once the stop time has passed, the timer is never started and the row shows the
            // ended text at once.
            if (item.getStopTime()-System.currentTimeMillis()>0)
                timer.start();
            else {
                timer.cancel();
                time.setText("拼团结束");
            }
        }catch (Exception e){


        }


    }
    /*时间戳变成时间，格式 分:秒*/
    public  static String stampToDate(long timeStamp){
        String res;
        // Only the minute and second fields of the instant are formatted, so hours are dropped:
        // 3,725,000 ms (1 h 2 min 5 s) formats with 02 minutes and 05 seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        Date date = new Date(timeStamp);
        res = simpleDateFormat.format(date);
        return res;
    }

    /*时间变成毫秒数*/
    public static long dateToStamp(String s) throws ParseException {
        long res;
        // Parses in the default time zone. A string that does not match the pattern throws
        // ParseException to the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        res = date.getTime();
        return res;
    }
}
