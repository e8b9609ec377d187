// Stand-in for TinyPinyin's PinyinMapDict: a user dictionary of words with fixed readings (one syllable per character).
package com.github.promeg.pinyinhelper;

import java.util.Map;

public abstract class PinyinMapDict {
    public abstract Map<String, String[]> mapping();
}
