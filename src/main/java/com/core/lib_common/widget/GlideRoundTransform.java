/*
 * A Glide bitmap transformation that center-crops the image to the requested output size and then
 * redraws it with rounded corners. The corner radius is set once at construction from a dp value
 * scaled by the system display density. The radius is written into the disk cache key, so results
 * with different radii are cached apart.
 */
package com.core.lib_common.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
   private float radius = 0f;

   /**
    * 默认圆角 4
    */
   public GlideRoundTransform() {
       this(4);
   }

   public GlideRoundTransform(int dp) {
       super();
       // dp is converted using the system density, so 4dp at density 3 gives 12px. radius is
       // kept per instance.
       radius = Resources.getSystem().getDisplayMetrics().density * dp;
   }

   @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
       int outWidth, int outHeight) {

       // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded rectangle
       // drawn next covers the whole output.
       return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
   }

   private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
       if (source == null) return null;
       // A pooled bitmap of the source size is reused when Glide has one; otherwise a new one is
       // allocated. ARGB_8888 keeps an alpha channel, so the cut corners can be transparent.
       Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
       if (result == null) {
           result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
       }

       Canvas canvas = new Canvas(result);
       Paint paint = new Paint();
       // The shader paints the source through the rounded shape. CLAMP with a rectangle matching
       // the source size draws each pixel once, with no tiling.
       paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
       paint.setAntiAlias(true);
       RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
       canvas.drawRoundRect(rectF, radius, radius, paint);
       return result;
   }

   @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
       // The key is the class name followed by the float radius. For example, a radius of 12px
       // appends "12.0".
       messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
   }
}
