// Stand-in for TinyPinyin: turns Chinese text into upper-case pinyin with ICU's Han-Latin transliterator, words of the user dictionaries first.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Pinyin {
    /**
     * Readings come from ICU's Han-Latin transliterator, which Android offers from API 24, not
     * from TinyPinyin's own tables, so characters with several readings may come out differently.
     */
    private static final Transliterator HAN = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
    private static Map<String, String[]> words = new HashMap<>();
    private static int longestWord;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static synchronized void init(Config config) {
        words = new HashMap<>();
        longestWord = 0;
        for (PinyinMapDict dict : config.dicts) {
            Map<String, String[]> mapping = dict.mapping();
            if (mapping == null) {
                continue;
            }
            words.putAll(mapping);
            for (String word : mapping.keySet()) {
                longestWord = Math.max(longestWord, word.length());
            }
        }
    }

    /** Each character's reading (a dictionary word's syllables, a Chinese character's pinyin, any other character as is), joined by separator. */
    public static synchronized String toPinyin(String str, String separator) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] syllables = null;
            int matched = Math.min(longestWord, str.length() - i);
            for (; matched > 0; matched--) {
                syllables = words.get(str.substring(i, i + matched));
                if (syllables != null) {
                    break;
                }
            }
            if (syllables != null) {
                for (String syllable : syllables) {
                    append(out, syllable, separator);
                }
                i += matched;
            } else {
                char c = str.charAt(i++);
                boolean chinese = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
                append(out, chinese ? HAN.transliterate(String.valueOf(c)) : String.valueOf(c), separator);
            }
        }
        return out.toString();
    }

    private static void append(StringBuilder out, String token, String separator) {
        if (out.length() > 0) {
            out.append(separator);
        }
        out.append(token);
    }

    public static class Config {
        final List<PinyinMapDict> dicts = new ArrayList<>();

        public Config with(PinyinMapDict dict) {
            dicts.add(dict);
            return this;
        }
    }
}
