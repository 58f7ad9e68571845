/*
 * Fills each address row with the name, the phone and the joined location text, and registers the
 * delete and edit icons as child clicks for the host. Checking a row's box sends the setAddr
 * request for that address.
 */
package com.example.orchard.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.orchard.R;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddressList;
import com.example.orchard.bean.event.EventSetAddr;
import com.example.orchard.bean.requst.DelAddr;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends BaseQuickAdapter<AddressList, BaseViewHolder> {

    /**
     * Handed to CustomObserver with each request.
     */
    Context context;
    public AddressAdapter(int layoutResId, List<AddressList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressList item) {
        helper.setText(R.id.payee, item.getRealName());
        helper.setText(R.id.mobile, item.getPhone());
        // Parts are joined by single spaces, e.g. province A, city B, district C and detail D give
        // "A B C D"; a null part prints as "null".
        helper.setText(R.id.bankopen, item.getProvince() + " " + item.getCity() + " " + item.getDistrict() + " " + item.getDetail());
        helper.addOnClickListener(R.id.delicon);
        helper.addOnClickListener(R.id.edit);
        // isDefault 1 marks the default address; any other value shows unchecked. A recycled
        // row's old listener is removed first, so setting the box sends nothing.
        helper.setOnCheckedChangeListener(R.id.cb, null);
        if(item.getIsDefault()==1){
            helper.setChecked(R.id.cb,true);
        }else {
            helper.setChecked(R.id.cb,false);
        }
        // The box is set before this row's listener is attached, so the programmatic set does not
        // call setAddr.
        helper.setOnCheckedChangeListener(R.id.cb, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a change to checked sends a request; unchecking the box sends nothing.
                if(b){
                    setAddr(item.getId());
                }
            }
        });
    }

    protected void setAddr(int id) {
        ApiService.setAddr(new DelAddr(id), new CustomObserver<BaseBean>(context, false) {

            @Override
            protected void onSuccess(BaseBean bean) {
                // Success is judged by the status field in the body, not by the call completing.
                // Status 200 shows a toast and posts EventSetAddr on the default EventBus; any
                // other status shows the server's message.
                if (bean.getStatus() == 200) {
                    ToastUtils.show("设置成功");
                    EventBus.getDefault().post(new EventSetAddr());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // A failed request is only logged, and the checkbox is not reset.
                LogUtils.i("" + error);
            }
        });
    }
}
