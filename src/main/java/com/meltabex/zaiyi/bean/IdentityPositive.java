/*
 * Same layout as the reverse-side class, but with the six fields of the front side. Its WordsBean
 * is a separate nested class, so beans from the two sides are not interchangeable types.
 */
package com.meltabex.zaiyi.bean;

/**
 * 百度身份证识别（正面）
 */
public class IdentityPositive extends BaiduBaseBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private WordsBean 姓名;
        private WordsBean 住址;
        private WordsBean 性别;
        private WordsBean 公民身份号码;
        private WordsBean 出生;
        private WordsBean 民族;

        /**
         * Read the text as get姓名().getWords(), but check the outer getter first, because it
         * returns null while the field is unassigned.
         */
        public WordsBean get姓名() {
            return 姓名;
        }

        public WordsBean get住址() {
            return 住址;
        }

        public WordsBean get性别() {
            return 性别;
        }

        public WordsBean get公民身份号码() {
            return 公民身份号码;
        }

        public WordsBean get出生() {
            return 出生;
        }

        public WordsBean get民族() {
            return 民族;
        }
    }

    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
