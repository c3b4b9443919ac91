/*
 * Shows a payment result page built from Intent extras. When "type" is "0", the image and both
 * texts switch to a failure message; otherwise the layout's defaults remain. The bound click opens
 * OrderInfoActivity for the saved id.
 */
package hbw.net.com.work.view.Main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hbw.net.com.work.R;
import hbw.net.com.work.view.Base.BaseActivity;

public class PayBackActivity extends BaseActivity {

    private String Id;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.pay_tag)
    TextView payTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_back);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        String type = getIntent().getStringExtra("type");
        getIntent().getStringExtra("msg");
        // Kept in a field so the click handler can pass it on later.
        Id = getIntent().getStringExtra("id");
        if (type != null) {
            if (type.equals("0")) {
                img.setImageResource(R.mipmap.open_error);
                payStatus.setText("支付失败");
                payTag.setText("你已经退出支付，请返回重复支付！");
            }
        }
    }


    /**
     * Passes Id under the lowercase "id" key, which OrderInfoActivity reads for its order lookup.
     */
    @OnClick(2131230895)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, OrderInfoActivity.class);
        intent.putExtra("id", Id);
        startActivity(intent);
    }
}
