/*
 * Nests the recognized fields under words_result. Each field, named as it stands, is a WordsBean
 * whose words string holds the recognized text, and a field stays null until assigned.
 */
package com.meltabex.zaiyi.bean;

/**
 * 百度身份证识别（反面）
 */
public class IdentityOtherSide extends BaiduBaseBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private WordsBean 失效日期;
        private WordsBean 签发日期;
        private WordsBean 签发机关;

        public WordsBean get失效日期() {
            return 失效日期;
        }

        public WordsBean get签发日期() {
            return 签发日期;
        }

        public WordsBean get签发机关() {
            return 签发机关;
        }
    }

    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
