/*
 * Dialog in DialogTheme. SetData loads the banner's picture into img through Glide, and the
 * listener set with setAdverLinstent handles taps on that picture. The dialog stays open after an
 * image tap unless the listener dismisses it.
 */
package hbw.net.com.work.library.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hbw.net.com.work.R;

import table.net.hjf.Action.NewsBannerAction;

/**
 * The advert popup of the home screen (NewIndexFragment): the advert's picture and a close mark.
 * Tapping the picture calls the listener; the close mark only dismisses.
 */
public class AdvertDialog extends Dialog {
    private AdverLinstent adverLinstent;
    private ImageView img;

    public interface AdverLinstent {
        void Click();
    }

    public AdvertDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_advert);
        img = findViewById(R.id.img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before a listener is set do nothing.
                if (adverLinstent != null) adverLinstent.Click();
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setAdverLinstent(AdverLinstent l) {
        adverLinstent = l;
    }

    public void SetData(NewsBannerAction banner) {
        // The placeholder image shows until Glide has loaded the picture.
        Glide.with(getContext()).load(banner.getBpath()).placeholder(R.mipmap.tb_select_city_error).into(img);
    }
}
