/*
 * Hands out BaseFragment instances by class, reusing cached ones, and tracks which one is current.
 * When another fragment is requested, the previous current fragment gets onPause.
 */
package com.meltabex.zaiyi;

import com.meltabex.zaiyi.util.SoftValueMap;

import java.util.Map;

/**
 * 注释 管理fragment切换
 *
 */
public class FragmentSwitcher {


    private static FragmentSwitcher instance;
    private BaseFragment currentFragment;

    private static Map<String, BaseFragment> fragmentCache = new SoftValueMap<>();

    private FragmentSwitcher() {
    }

    public static FragmentSwitcher getInstance() {
        if (instance == null) {
            instance = new FragmentSwitcher();
        }

        return instance;
    }

    public BaseFragment getFragment(Class<? extends BaseFragment> clA) {
        return getFragment(clA, true);
    }

    public BaseFragment getFragment(Class<? extends BaseFragment> clA, boolean cache) {
        BaseFragment fragment = null;

        // Keying by simple name means two fragment classes with the same simple name in different
        // packages share one cache entry.
        String tag = clA.getSimpleName();

        // A cached instance is returned even when cache is false; the flag only controls whether a
        // newly built instance is stored.
        if (fragmentCache.containsKey(tag)) {
            fragment = fragmentCache.get(tag);
        } else {
            try {
                // Requires a public no-argument constructor; if construction fails, fragment stays
                // null and becomes the current fragment.
                fragment = clA.getConstructor().newInstance();

                if (cache) {
                    fragmentCache.put(tag, fragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (currentFragment != null) {
            currentFragment.onPause();
        }

        currentFragment = fragment;
        return currentFragment;
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public void clear() {
        if (fragmentCache != null) {
            fragmentCache.clear();
        }

        if (currentFragment != null) {
            currentFragment = null;
        }
    }


}
