/*
 * Represents one guide page. newInstance packs the color, both titles, the image resource and the
 * last-page flag into the arguments Bundle. onCreate copies them into observable fields that the
 * fragment_guide layout binds to. goPlayCommand sends the click to the hosting GuideActivity's
 * enterApp.
 */
package com.peltaren.nyp.ui.launcher;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.FragmentGuideBinding;

/**
 * 引导页的一页：背景色、两行标题、图片，最后一页显示“立即体验”
 */
@Layout(R.layout.fragment_guide)
public class GuideFragment extends BaseFragment<FragmentGuideBinding> {
    /**
     * These defaults apply only until onCreate fills the fields from the arguments.
     */
    public ObservableField<Integer> guidePagerColor = new ObservableField<>(Color.WHITE);
    public ObservableBoolean lastGuidePager = new ObservableBoolean(false);
    public ObservableField<String> title1 = new ObservableField<>();
    public ObservableField<String> title2 = new ObservableField<>();
    public ObservableField<Drawable> imageResource = new ObservableField<>();

    /**
     * 立即体验：结束引导进入首页
     */
    public View.OnClickListener goPlayCommand = v -> ((GuideActivity) getActivity()).enterApp();

    /**
     * @param color    页面背景色
     * @param title1   大标题
     * @param title2   小标题
     * @param imageRes 页面图片
     * @param isLast   是否最后一页
     */
    public static GuideFragment newInstance(int color, String title1, String title2, @DrawableRes int imageRes, boolean isLast) {
        // The values go into the arguments rather than fields, so they survive when the system
        // recreates the fragment.
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt("color", color);
        args.putString("title1", title1);
        args.putString("title2", title2);
        args.putInt("imageRes", imageRes);
        args.putBoolean("isLast", isLast);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected to come from newInstance; a fragment created another way has none
        // to read.
        Bundle args = getArguments();
        guidePagerColor.set(args.getInt("color"));
        title1.set(args.getString("title1"));
        title2.set(args.getString("title2"));
        // The Bundle holds only the resource id, so the drawable is loaded here once the fragment
        // has an activity.
        imageResource.set(ContextCompat.getDrawable(getActivity(), args.getInt("imageRes")));
        lastGuidePager.set(args.getBoolean("isLast"));
    }
}
