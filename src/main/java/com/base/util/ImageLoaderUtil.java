/*
 * Static helpers that hand image loading to Glide, plus one method that draws a bitmap into a new
 * rounded-corner bitmap with an optional border. The Glide helpers keep no state, and the bitmap
 * method works only on its arguments.
 */
package com.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.base.R;
import com.bumptech.glide.Glide;

/**
 * Glide加载图片
 */
public class ImageLoaderUtil {

    public static void displayNormal(ImageView iv, String url) {
        ///url为图片url
        Glide.with(iv.getContext())
                .load(url)
                .error(R.color.gray_line)
                .into(iv);
    }
    /**
     * Loads the URL the same way as displayNormal but falls back to the headbg mipmap on error. No
     * shape transformation is applied here, so any round look must come from the target view.
     */
    public static void displayCircleImage(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .error(R.mipmap.headbg)
                .into(iv);
    }

    /**
     * 正常加载图片
     *
     * @param iv
     * @param resId
     */
    public static void displayNormalRes(ImageView iv, int resId) {
        Glide.with(iv.getContext())
                .load(resId)
                .into(iv);
    }

    /**
     * @param bitmap
     * @param width
     * @param height
     * @param radius
     * @param strokeColor
     * @param strokeWidth
     * @return 以shader的方式这张图
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int width, int height, int radius, int strokeColor, int strokeWidth) {
        if (bitmap == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // 缩放Matrix
        final float widthScale = width * 1f / bitmapWidth;
        // Width and height scale independently, so the aspect ratio is not kept: a 200x100 bitmap
        // drawn into 100x100 gets scales 0.5 and 1.0 and is squeezed horizontally.
        final float heightScale = height * 1f / bitmapHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(widthScale, heightScale);

        // width and height must be positive, since Bitmap.createBitmap rejects zero or negative
        // sizes.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 利用BitmapShader
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //设置变换矩阵
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        // 矩形边框
        final RectF rect = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
        // 画圆角矩形，第二个参数是x半径，第三个参数是y半径
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 边框
        if (strokeWidth > 0) {
            // The stroke is centred on the same inset rect, so with strokeWidth 4 it covers pixels
            // 2 to 6 from each edge and leaves a 2-pixel transparent margin outside it.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        return output;
    }

}
