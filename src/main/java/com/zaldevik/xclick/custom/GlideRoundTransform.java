/*
 * A Glide transformation that first center-crops a bitmap to the target size and then redraws it
 * through a bitmap shader. The shape depends on type: type 0 rounds all four corners, and type 1
 * draws a plain rectangle starting 100px from the top. The radius is converted from dp to pixels
 * with the system display density when the transformation is constructed.
 */
package com.zaldevik.xclick.custom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Each instance draws with its own radius and type.
     */
    private float radius = 0f;

    /**
     * Selects the shape drawn in roundCrop; for any value other than 0 or 1, no shape is drawn
     * onto the result bitmap.
     */
    private int type = 0;

    public GlideRoundTransform() {
        // The default radius is 4dp; on a display with density 3.0 that is 12px.
        this(4);
    }

    public GlideRoundTransform(int dp) {
        super();
        type = 0;
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(int dp, int type) {
        super();
        this.type = type;
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop first scales and crops the bitmap to outWidth x outHeight, so roundCrop
        // always works on a bitmap that already has the target size.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Tries to reuse a same-sized ARGB_8888 bitmap from Glide's pool and allocates a new one
        // only when the pool returns none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels into any shape drawn with this paint, so only the
        // drawn area of the result gets the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        if (type == 0) {
            // all four corners rounded
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        if (type == 1) {
            // plain rectangle starting 100px from the top
            RectF rect = new RectF(0.0f, 100.0f, source.getWidth(), source.getHeight());
            canvas.drawRect(rect, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
