/*
 * Shows a swipeable gallery of images passed in through the launching intent, with a page counter.
 * onCreate runs initView, initData and initViewOpen in that order. initData reads the serialized
 * Htup_bean list and the start index, and builds one ImageView per entry into list. initViewOpen
 * then hands that list to Bagpic_Adapter, jumps to the start page and keeps the counter in step
 * with swipes. Tapping any image closes the screen.
 */
package hbw.net.com.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.Bagpic_Adapter;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.base.BaseInterface;
import hbw.net.com.work.bean.Htup_bean;

import java.util.ArrayList;
import java.util.List;

public class Bag_Pic_activity extends BaseActivity implements BaseInterface, View.OnClickListener{
    private ViewPager bag_pic_vp;
    private TextView dangqian;
    private TextView yigong;
    /**
     * Zero-based page index read from the "dangqian" extra; it is shown to the user as one-based.
     */
    private int currentPage=0;
    private ImageView lastImageView = null;
    /**
     * Holds one ImageView per bean, in bean order, so adapter position i always matches bean i.
     */
    private List<ImageView> list=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bag_pic_act_layout);
        setActivity(this);
        initView();
        initData();
        initViewOpen();
    }

    @Override
    public void initView() {
        bag_pic_vp= (ViewPager) findViewById(R.id.bag_pic_vp);
        dangqian= (TextView) findViewById(R.id.dangqian);
        yigong= (TextView) findViewById(R.id.yigong);
    }

    @Override
    public void initData() {


        Intent intent = getActivity().getIntent();
        List<Htup_bean> htup_bean= (List<Htup_bean>) intent.getSerializableExtra("list");


        currentPage = intent.getExtras().getInt("dangqian");
        // The total is the bean count, which is also the number of pages the adapter receives.
        yigong.setText(htup_bean.size()+"");
        for(int i=0;i<htup_bean.size();i++){
            lastImageView=new ImageView(getActivity());
            // An empty path leaves the ImageView blank but still adds it, so page count and
            // positions stay aligned with the bean list.
            if(!htup_bean.get(i).getPath().equals("")){
                Picasso.with(getActivity()).load(htup_bean.get(i).getPath()).into(lastImageView);
            }
            lastImageView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams.WRAP_CONTENT));
            list.add(lastImageView);
            lastImageView.setOnClickListener(clickLintenr);

        }
    }

    @Override
    public void initViewOpen() {
        bag_pic_vp.setAdapter(new Bagpic_Adapter(getActivity(),list));
        bag_pic_vp.setCurrentItem(currentPage);
        // String concatenation runs left to right after the addition, so index 2 shows "3", not
        // "21".
        dangqian.setText(currentPage+1+"");
        bag_pic_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dangqian.setText(position+1+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Shared by every page image, so a tap on any of them finishes the activity.
     */
    private View.OnClickListener clickLintenr=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference registered by setActivity(this) in onCreate.
        setActivity(null);
    }
}
