/*
 * Keeps a process-wide stack of open activities so code can look them up by class, get the most
 * recently added one, or finish one, some or all of them. The stack is a static field that
 * getInstance creates lazily, so instance methods assume getInstance has already run. Of the
 * static lookups, only getActivity allows for a stack that was never created.
 */
package com.meltabex.zaiyi;

import android.app.Activity;

import com.meltabex.zaiyi.util.LogUtils;

import java.util.Stack;

public class AppManager {
	private static Stack<Activity> activityStack;
	private static AppManager instance;
	private AppManager() {
	}

	/**
	 * 单一实例
	 */
	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}

		if (activityStack == null) {
			activityStack = new Stack<>();
		}

		return instance;
	}

	/**
	 * Scans from the bottom of the stack, so when two instances of the same class are present the
	 * earliest added one is returned; null when none matches or the stack was never created.
	 */
	public static Activity getActivity(Class<?> cls) {
		if (activityStack != null) {
			for (Activity activity : activityStack) {
				if (activity.getClass().equals(cls)) {
					return activity;
				}
			}
		}
		return null;

	}

	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 */
	public static Activity getCurrentActivity() {
		// Throws NoSuchElementException when the stack is empty.
		Activity activity = activityStack.lastElement();
		return activity;
	}

	/**
	 * 添加Activity到堆栈
	 */
	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public boolean hasActivity(Class clss)
	{
		synchronized (this)
		{
			for (Activity act : activityStack)
			{
				if (act.getClass().equals(clss))
				{
					LogUtils.log("包含：" + clss);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 */
	public Activity getTopActivity() {
		Activity activity = activityStack.lastElement();
		return activity;
	}

	/**
	 * 结束当前Activity（堆栈中最后一个压入的）
	 */
	public void finishCurrentActivity() {
		Activity activity = activityStack.lastElement();
		finishActivity(activity);
	}

	/**
	 * 结束指定的Activity
	 */
	public void finishActivity(Activity activity) {
		if (activity != null && activityStack.contains(activity)) {
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 从堆栈移除指定的Activity（不结束）
	 */
	public void removeActivity(Activity activity) {
		if (activity != null && activityStack.contains(activity)) {
			activityStack.remove(activity);
		}
	}

	/**
	 * 根据指定类名关闭Activity
	 */
	public void finishActivityOfClass(Class<?> cls) {
		// Only the oldest matching activity is finished. The break is required because
		// finishActivity removes from the stack being iterated, and continuing the for-each would
		// throw ConcurrentModificationException.
		for (Activity activity : activityStack) {
			if (activity.getClass().equals(cls)) {
				finishActivity(activity);
				break;
			}
		}
	}

	/**
	 * 结束所有Activity
	 */
	public void finishAllActivities() {
		// Walking the indexes downward keeps them valid while finishActivity removes entries; for
		// example, with three entries it finishes index 2, then 1, then 0.
		int siz = activityStack.size();
		// 从栈顶向下遍历，finishActivity会移除元素
		for (int i = siz - 1; i >= 0; i--) {
			if (activityStack.get(i) != null) {
				finishActivity(activityStack.get(i));
			}
		}
		activityStack.clear();
	}

	public void finishAllSafely() {
		try {
			finishAllActivities();
		} catch (Exception ignore) {
			// do nothing
		}
	}

}
