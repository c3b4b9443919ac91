/*
 * Wraps a ViewPager that holds one ImageView per URL; each page is loaded by Glide and reports
 * taps with its index. A self-reposting Runnable advances the pager every CYCLE_MS.
 * setImageResources and attaching start it, and detaching stops it. Each start first removes any
 * pending run, so only one chain of runs is queued at a time.
 */
package hbw.net.com.work.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hbw.net.com.work.adapter.App_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: one page per picture URL, turning to the next page every 3 seconds while it
 * is attached; a tapped page is reported to the listener with its position.
 */
public class ImageCycleView extends FrameLayout {
    private static final long CYCLE_MS = 3000;
    private final ViewPager pager;
    /**
     * The runnable reposts itself each time, even when it cannot advance, so the timer keeps
     * ticking until removeCallbacks stops it.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
                // Wraps back to the first page: with 4 pages, page 3 becomes (3 + 1) % 4 = 0; zero
                // or one page never moves.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
            }
            postDelayed(this, CYCLE_MS);
        }
    };

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(ArrayList<String> urls, final ImageCycleViewListener listener) {
        List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            // Each page keeps its own index for the click callback.
            final int position = i;
            ImageView img = new ImageView(getContext());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes taps do nothing.
                    if (listener != null) listener.onImageClick(position, v);
                }
            });
            // The application's Glide: the answer may come after its screen has closed.
            Glide.with(getContext().getApplicationContext()).load(urls.get(i)).into(img);
            pages.add(img);
        }
        pager.setAdapter(new App_Adapter(getContext(), pages));
        // Removing the runnable first keeps a second call from starting a second chain, which
        // would turn pages twice as often.
        removeCallbacks(next);
        postDelayed(next, CYCLE_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without pictures there is nothing to turn, so reattaching starts no timer.
        if (pager.getAdapter() != null) {
            removeCallbacks(next);
            postDelayed(next, CYCLE_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
