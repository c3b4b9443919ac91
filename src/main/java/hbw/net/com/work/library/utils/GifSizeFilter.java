/*
 * Matisse filter for picked GIFs. filter reads the image's pixel size from its header and its byte
 * length from the content resolver, then returns an error text to show, or null to accept the
 * file. constraintTypes names GIF as the only type it applies to.
 */
package hbw.net.com.work.library.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import hbw.net.com.work.R;

import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

/**
 * Refuses a picked GIF smaller than minWidth x minHeight pixels or larger than maxSize bytes.
 */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public String filter(Context context, Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the bounds are decoded: outWidth and outHeight are filled without allocating
        // pixels.
        bounds.inJustDecodeBounds = true;
        long size = -1;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            // When the stream cannot be opened or read, null is returned, so the file is accepted.
            return null;
        }
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            if (fd != null) size = fd.getLength();
        } catch (Exception e) {
            size = -1;
        }
        // A size of -1 (length unknown or unreadable) is never above mMaxSize, so in that case
        // only the pixel bounds decide.
        if (bounds.outWidth < mMinWidth || bounds.outHeight < mMinHeight || size > mMaxSize) {
            return context.getString(R.string.error_gif, mMinWidth, String.valueOf(mMaxSize / K / K));
        }
        return null;
    }
}
