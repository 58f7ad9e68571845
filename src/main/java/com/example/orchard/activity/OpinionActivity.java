/*
 * Sends user feedback. The submit button trims the text, refuses it if empty, and posts it as a
 * Feedback's problem description. Status 200 closes the page; any other status shows the server
 * message and keeps the text for another try.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.Feedback;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity {
    private EditText etContent;

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.activity_opinion, null);
        baseFrameLayout.addView(inflate);
        setTitleName("意见反馈");
        etContent = inflate.findViewById(R.id.etcontent);
        inflate.findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // After trim, input made only of whitespace counts as empty.
        if (content.isEmpty()) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        Feedback feedback = new Feedback();
        feedback.setProblemDescription(content);
        ApiService.feedbackAdd(feedback, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean data) {
                ToastUtils.show(data.getStatus() == 200 ? "提交成功" : data.getMsg());
                if (data.getStatus() == 200) {
                    finish();
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // Failures are only logged; the typed text stays in place.
                LogUtils.i("" + e);
            }
        });
    }
}
