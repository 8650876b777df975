/*
 * A single-line TextView that cycles through a list of strings, sliding each one up from below.
 * scrollRunnable shows the entry at index, advances index, calls onScrolling and reposts itself
 * after SHOW_TIME on the main-thread handler. Once index passes the end, it clears isScrolling and
 * calls onScrollFinish. start, resume, pause and setTexts each remove pending posts before acting,
 * so no older post stays queued behind a new one.
 */
package com.peltaren.nyp.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动公告：逐条向上滚动显示文字，每条停留几秒，全部显示完一遍回调onScrollFinish
 */
public class MarqueeTextView extends TextView {
    /**
     * Also the delay before scrolling continues after resume.
     */
    private static final long SHOW_TIME = 3000; // 每条停留时间(毫秒)

    private List<String> texts = new ArrayList<>();
    private int index; // 下一条要显示的位置
    private boolean isScrolling;
    private OnMarqueeScrollListener listener;
    /**
     * Bound to the main looper, so text and animation changes run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // For three texts, entries 0, 1 and 2 show at 0 s, 3 s and 6 s, and finish is reported
            // at 9 s.
            if (index < texts.size()) {
                showText(texts.get(index++));
                // listener is set by start before the runnable first runs.
                listener.onScrolling();
                handler.postDelayed(this, SHOW_TIME);
            } else {
                // 一遍显示完，停在最后一条，等待调用方重新start
                isScrolling = false;
                listener.onScrollFinish();
            }
        }
    };

    public MarqueeTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /**
     * 设置要滚动的文字，停止当前的滚动
     */
    public void setTexts(List<String> texts) {
        handler.removeCallbacks(scrollRunnable);
        isScrolling = false;
        // Copied, so later changes to the caller's list do not affect the scroll.
        this.texts = new ArrayList<>(texts);
        index = 0;
        // Shows the first entry at once, without the slide animation.
        setText(this.texts.isEmpty() ? "" : this.texts.get(0));
    }

    /**
     * 从第一条开始滚动一遍
     */
    public void start(OnMarqueeScrollListener listener) {
        this.listener = listener;
        handler.removeCallbacks(scrollRunnable);
        index = 0;
        isScrolling = true;
        // Runs directly, so the first entry appears immediately rather than after a delay.
        scrollRunnable.run();
    }

    /**
     * 继续滚动，没有在滚动时不做处理
     */
    public void resume() {
        if (isScrolling) {
            handler.removeCallbacks(scrollRunnable);
            // Waits a full SHOW_TIME, so the entry that was showing at pause stays visible for
            // another full period.
            handler.postDelayed(scrollRunnable, SHOW_TIME);
        }
    }

    /**
     * 暂停滚动
     */
    public void pause() {
        // index and isScrolling are kept, so resume continues with the next entry.
        handler.removeCallbacks(scrollRunnable);
    }

    private void showText(String text) {
        setText(text);
        // The Y offset goes from one view height to 0, so the text slides up from just below into
        // place over 300 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        startAnimation(animation);
    }

    public interface OnMarqueeScrollListener {
        void onScrolling();

        void onScrollFinish();
    }
}
