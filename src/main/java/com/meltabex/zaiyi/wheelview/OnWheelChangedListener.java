/*
 * Callbacks that WheelView sends to its listeners; each has an empty default body, so an
 * implementer overrides only the events it needs.
 */
package com.meltabex.zaiyi.wheelview;

/**
 * 滚轮的监听，按需覆写：
 * 开始拖动时 onScrollingStarted、onChangingStarted；
 * 拖动中当前项变化时 onChanging；当前项变化(拖动或 setCurrentItem)时 onChanged；
 * 松手停下后 onScrollingFinished、onChangingFinished
 */
public interface OnWheelChangedListener {
    default void onChanged(WheelView wheel) {
    }

    default void onChanging(WheelView wheel) {
    }

    default void onChangingStarted(WheelView wheel) {
    }

    default void onChangingFinished(WheelView wheel) {
    }

    default void onScrollingStarted(WheelView wheel) {
    }

    default void onScrollingFinished(WheelView wheel) {
    }
}
