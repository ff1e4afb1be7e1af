/*
 * Demo activity that builds three purchase buttons in code and hands the SDK its callback at the
 * end of onCreate. Each button's view id (1, 2 or 3) is also the pay point that onClick passes to
 * SDKManager.pay. Payment outcomes reach bpCallback, which casts the result to BPPayResult and
 * shows a toast on the UI thread for each result string. onPause and onResume pass the stored
 * context on to the SDK.
 */
package com.test;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.midenex.SDKManager;
import com.midenex.async.BPCallBack;
import com.midenex.async.BPPayResult;
import com.midenex.async.BPResult;

/**
 *
 * 注意： SDK在onCreate中进行初始化
 */
public class MainSDKActivity extends Activity implements OnClickListener {

    /**
     * Log tag, used only in the FAIL branch.
     */
    public static final String TAG = "MainSDKActivity";

    /**
     * Set to this in onCreate and read in onPause and onResume; it is null until onCreate runs.
     */
    Context context;
    // 回调接口,支付完成后会接受到回调的内容
    BPCallBack bpCallback = new BPCallBack() {
        // The cast assumes every result delivered here is a BPPayResult; any other subtype throws
        // ClassCastException.
        public void done(BPResult bpResult) {

            final BPPayResult bpPayResult = (BPPayResult) bpResult;
            // Toasts are posted through runOnUiThread so they run on the main thread, whichever
            // thread calls done.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    String result = bpPayResult.getResult();
                    // The branches match the exact strings SUCCESS, CANCEL, FAIL and UNKNOWN; any
                    // other value falls through to the "invalid return" toast.
                    if (result.equals("SUCCESS")) {
                        Toast.makeText(MainSDKActivity.this, "用户支付成功", Toast.LENGTH_LONG).show();
                    } else if (result.equals("CANCEL")) {
                        Toast.makeText(MainSDKActivity.this, "用户取消支付", Toast.LENGTH_LONG).show();
                    } else if (result.equals("FAIL")) {
                        // The message joins the error code, error message and detail with " # ",
                        // e.g. code, PAY_FACTOR_NOT_SET and a detail beginning "支付宝参数".
                        String toastMsg = "支付失败, 原因: " + bpPayResult.getErrCode() + " # "
                                + bpPayResult.getErrMsg() + " # " + bpPayResult.getDetailInfo();
                        // Only when both conditions hold is the joined text replaced by a fixed
                        // notice; the log entry then records that notice, not the raw details.
                        if (bpPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET")
                                && bpPayResult.getDetailInfo().startsWith("支付宝参数")) {
                            toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                        }
                        Toast.makeText(MainSDKActivity.this, toastMsg, Toast.LENGTH_LONG).show();
                        Log.e(TAG, toastMsg);
                    } else if (result.equals("UNKNOWN")) {
                        Toast.makeText(MainSDKActivity.this, "订单状态未知", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(MainSDKActivity.this, "invalid return", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 当前activivty的布局,以下是示例代码，用户需要根据自己的设计修改
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        context = this;
        // 购买200金币
        // ---------------------------------------
        Button buy200Button = new Button(this);
        buy200Button.setText("购买200金币");
        // View id 1 is what onClick switches on to pick pay point 1; ids 2 and 3 below work the
        // same way.
        buy200Button.setId(1);

        // A new LayoutParams is built for each button rather than reusing one object.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        ll.addView(buy200Button, lp);

        buy200Button.setOnClickListener(this);

        // 购买800金币
        // ---------------------------------------
        Button buy800Button = new Button(this);
        buy800Button.setText("购买800金币");
        buy800Button.setId(2);

        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        ll.addView(buy800Button, lp);

        buy800Button.setOnClickListener(this);

        // 购买1000金币
        // ---------------------------------------
        Button buy1000Button = new Button(this);
        buy1000Button.setText("购买1000金币");
        buy1000Button.setId(3);

        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        ll.addView(buy1000Button, lp);

        buy1000Button.setOnClickListener(this);

        // The layout is in place before the SDK is initialised on the next line with this activity
        // and bpCallback.
        setContentView(ll);

        // 初始化SDK
        SDKManager.getInstance().init(this, bpCallback);
    }

    @Override
    public void onClick(View v) {
        // Only ids 1 to 3 start a payment, and the id is passed as the pay point; clicks on any
        // other view do nothing.
        switch (v.getId()) {
            case 1:
                // 测试支付点1
                SDKManager.getInstance().pay(this, 1);
                break;
            case 2:
                // 测试支付点2
                SDKManager.getInstance().pay(this, 2);
                break;
            case 3:
                // 测试支付点3
                SDKManager.getInstance().pay(this, 3);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // context holds the same activity as this, so the SDK receives this activity on pause and
        // on resume.
        SDKManager.getInstance().onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        SDKManager.getInstance().onResume(context);
    }

    @Override
    public void onDestroy() {
        // No SDK call is made on destroy; only the superclass runs.
        super.onDestroy();
    }

}
