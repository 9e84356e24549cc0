package com.evteza.lib_common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Red-packet rain shown over the "me" page when a reward is claimed: red envelopes fall from the
 * top at random places and speeds, starting again at the top once they leave the bottom, until
 * the rain is stopped.
 */
public class RedPacketView extends View {

    private static final int PACKET_COUNT = 12;

    private final Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint goldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Random random = new Random();
    private final List<float[]> packets = new ArrayList<>(); // x, y, speed px/s, tilt degrees
    private final float packetWidth, packetHeight;
    private boolean raining;
    private long lastFrame;

    public RedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        packetWidth = 36 * density;
        packetHeight = 46 * density;
        redPaint.setColor(Color.parseColor("#F14849"));
        goldPaint.setColor(Color.parseColor("#FFD25D"));
    }

    public void startRain() {
        raining = true;
        packets.clear();
        // lastFrame 0 marks the first frame, which moves nothing.
        lastFrame = 0;
        invalidate();
    }

    /** Ends the rain at once, clearing every packet still falling. */
    public void stopRainNow() {
        raining = false;
        packets.clear();
        invalidate();
    }

    private float[] newPacket(boolean anywhere) {
        // Keeps the packet inside the width; max(0, …) covers a view narrower than a packet.
        float x = random.nextFloat() * Math.max(0, getWidth() - packetWidth);
        // The first packets start spread above and over the view; later ones just above it.
        float y = anywhere ? -packetHeight - random.nextFloat() * getHeight() : -packetHeight;
        // Speed is 40% to 80% of the view height per second, e.g. 400 to 800 px/s at 1000px, so a
        // fall takes 1.25 to 2.5 s.
        float speed = getHeight() * (0.4f + random.nextFloat() * 0.4f);
        // Tilt is between -20 and +20 degrees.
        return new float[]{x, y, speed, random.nextFloat() * 40 - 20};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returning here schedules no next frame, which is what ends the loop after stopRainNow.
        if (!raining || getWidth() == 0 || getHeight() == 0) return;
        long now = SystemClock.uptimeMillis();
        // Movement follows elapsed time, so the speed does not depend on the frame rate.
        float seconds = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
        lastFrame = now;
        // Packets are made on the first frame, when the view's size is known.
        if (packets.isEmpty()) {
            for (int i = 0; i < PACKET_COUNT; i++) packets.add(newPacket(true));
        }
        for (int i = 0; i < packets.size(); i++) {
            float[] p = packets.get(i);
            p[1] += p[2] * seconds;
            // Once its top passes the bottom, the packet is replaced by a new one just above the
            // view.
            if (p[1] > getHeight()) {
                p = newPacket(false);
                packets.set(i, p);
            }
            canvas.save();
            // Rotated about the packet's centre.
            canvas.rotate(p[3], p[0] + packetWidth / 2, p[1] + packetHeight / 2);
            rect.set(p[0], p[1], p[0] + packetWidth, p[1] + packetHeight);
            canvas.drawRoundRect(rect, packetWidth / 8, packetWidth / 8, redPaint);
            canvas.drawCircle(p[0] + packetWidth / 2, p[1] + packetHeight * 0.4f, packetWidth / 6, goldPaint);
            canvas.restore();
        }
        // Asks for the next frame while raining.
        postInvalidateOnAnimation();
    }
}
