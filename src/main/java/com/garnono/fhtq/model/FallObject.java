package com.garnono.fhtq.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

/**
 * 飘落物: one falling bitmap. The Builder keeps the settings; FallingView makes the objects it
 * draws with new FallObject(builder, width, height), each with its own position, speed, size and
 * wind.
 */
public class FallObject {
    private static final Random RANDOM = new Random();

    public final Builder builder;
    private int parentWidth;
    private int parentHeight;
    private Bitmap bitmap;
    private float x;
    private float y;
    private float speed;
    private float wind;

    private FallObject(Builder builder) {
        this.builder = builder;
    }

    /**
     * Starts at a random x, and at a random y from one view height above the top to the bottom,
     * so some objects show at once and the rest fall in later.
     */
    public FallObject(Builder builder, int parentWidth, int parentHeight) {
        this.builder = builder;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        // Random values lie between half and all of the given one.
        float scale = builder.isRandomSize ? 0.5f + RANDOM.nextFloat() * 0.5f : 1f;
        bitmap = Bitmap.createScaledBitmap(builder.bitmap, (int) (builder.width * scale), (int) (builder.height * scale), true);
        speed = builder.isRandomSpeed ? builder.speed * (0.5f + RANDOM.nextFloat() * 0.5f) : builder.speed;
        // A random wind blows either way, up to the given level.
        wind = builder.isRandomWind ? builder.wind * (RANDOM.nextFloat() * 2 - 1) : builder.wind;
        x = RANDOM.nextFloat() * parentWidth;
        y = RANDOM.nextFloat() * parentHeight * 2 - parentHeight;
    }

    /**
     * Moves one step (speed down, wind sideways) and draws. An object that leaves the bottom or a
     * side comes back in from the top.
     */
    public void drawObject(Canvas canvas) {
        if (builder.isWindChange) {
            wind = Math.max(-builder.wind, Math.min(builder.wind, wind + RANDOM.nextFloat() - 0.5f));
        }
        x += wind;
        y += speed;
        if (y > parentHeight || x < -bitmap.getWidth() || x > parentWidth) {
            x = RANDOM.nextFloat() * parentWidth;
            y = -bitmap.getHeight();
        }
        canvas.drawBitmap(bitmap, x, y, null);
    }

    public static final class Builder {
        private Bitmap bitmap;
        private int speed;
        private boolean isRandomSpeed;
        private int width;
        private int height;
        private boolean isRandomSize;
        private int wind;
        private boolean isRandomWind;
        private boolean isWindChange;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isRandomSpeed = isRandomSpeed;
            return this;
        }

        public Builder setSize(int width, int height, boolean isRandomSize) {
            this.width = width;
            this.height = height;
            this.isRandomSize = isRandomSize;
            return this;
        }

        public Builder setWind(int wind, boolean isRandomWind, boolean isWindChange) {
            this.wind = wind;
            this.isRandomWind = isRandomWind;
            this.isWindChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
