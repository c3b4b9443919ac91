package hbw.net.com.work.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Item text of the older venue lists (RecyclerTracksAdapter, RecyclerViewNerarAdapter): a
 * description cut with "…" at the end once it fills its lines (maxLines from the layout, else 2).
 */
public class EllipsizeText extends TextView {

    public EllipsizeText(Context context) {
        this(context, null);
    }

    public EllipsizeText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getMaxLines() == Integer.MAX_VALUE) {
            setMaxLines(2);
        }
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
