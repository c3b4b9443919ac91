/*
 * The constructor inflates the CustomDialog-styled layout and wires both buttons; SetData then
 * loads a banner picture, and the listener may be set any time before a tap.
 */
package table.net.hjf.Org;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hbw.net.com.work.R;

import table.net.hjf.Action.NewsBannerAction;

/**
 * The home tab's pop-up advert: its picture, which reports a tap to the listener, and a close
 * button.
 */
public class AdvertDialog extends Dialog {
    private final ImageView advertImg;
    private AdverLinstent adverLinstent;

    public interface AdverLinstent {
        void Click();
    }

    public AdvertDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.tb_advert_dialog);
        advertImg = findViewById(R.id.advert_img);
        advertImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap is ignored; the dialog never dismisses itself here, so
                // a listener that leaves the screen has to do that.
                if (adverLinstent != null) adverLinstent.Click();
            }
        });
        findViewById(R.id.advert_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setAdverLinstent(AdverLinstent adverLinstent) {
        this.adverLinstent = adverLinstent;
    }

    public void SetData(NewsBannerAction adver) {
        // Each call starts a new Glide load into the same view, replacing any earlier one.
        Glide.with(getContext()).load(adver.getBpath()).into(advertImg);
    }
}
