/*
 * Holds a response payload as a tree of mutable value holders: the outer object carries one
 * DataBean, and DataBean branches into text groups, a group of String scalars, a table of six wage
 * groups and four flat option lists. Nothing here computes, validates or copies. Every getter
 * returns the exact reference its setter stored, and every field stays null until something
 * assigns it. Readers walk the tree from the top, for example
 * getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_list(), and must
 * null-check each link. Every nested class is static and implements Serializable, so each can be
 * created and serialized without an enclosing instance.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single payload slot to whatever ResponseResult carries. This outer class does not declare
 * Serializable itself, so whether it can be serialized depends on ResponseResult. The nested
 * classes below each declare Serializable on their own.
 */
public class GetOrderConfigBean extends ResponseResult {

    /**
     * Stays null until setData runs. A caller that reads getData() before anything was assigned,
     * or when no payload was bound, gets null and must check it before descending into any nested
     * group.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy. Edits made through the returned object are
     * seen by every other code path that holds this same response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one assignment, with no check. Passing null clears it, and the
     * previous DataBean is left unchanged for any code that still holds a reference to it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Root of the payload. It groups five single-object sections, one table of six wage groups and
     * four flat option lists. Because it is nested static, it can be created as new
     * GetOrderConfigBean.DataBean() with no outer instance. No serialVersionUID is declared, so
     * Java derives one from the class shape. Adding, removing or retyping a field changes that
     * value, and forms serialized earlier then fail to load.
     */
    public static class DataBean implements Serializable {

        /**
         * The field is named tips and its type is Tibs. Property names come from the accessor
         * names getTips and setTips, not from the type, so renaming the type leaves the property
         * name tips unchanged.
         */
        private Tibs tips;
        /**
         * Held exactly as given. The underscore is carried into getPage_title and setPage_title,
         * so the JavaBean property name derived from them is page_title, underscore included.
         */
        private String page_title;
        /**
         * A single GlobalBean of String values that sits beside the per-type groups of
         * workTypeWages_list, not inside them. Nothing links a value here to a value there, so
         * keeping them consistent is up to whatever fills the tree.
         */
        private GlobalBean global;
        /**
         * Separate from section_title even though both classes use t_ numbered fields. They are
         * distinct types with different field sets, so one cannot be assigned where the other is
         * expected.
         */
        private PlaceholderText placeholder_text;
        /**
         * Each of its eight t_ slots is an independent String and can be null on its own, even
         * when the SectionTitleBean itself is present.
         */
        private SectionTitleBean section_title;

        /**
         * Despite the _list suffix, this is one object, not a List. It holds six named slots,
         * type_1 to type_6, so code cannot loop over it or ask its size and must address each slot
         * through its own getter.
         */
        private WorkTypeWagesListBean workTypeWages_list;
        /**
         * This field and the three below it are real Lists of NormalOrderConfigBean. They share
         * that element type with every wage and overtime option list deeper in the tree, so one
         * routine taking a List<NormalOrderConfigBean> can handle all of them.
         */
        private List<NormalOrderConfigBean> workTimeDuration_list;
        /**
         * Null when never assigned, which differs from an empty list. Iterating without a check
         * throws NullPointerException in the first case; in the second case the loop simply does
         * nothing.
         */
        private List<NormalOrderConfigBean> estimatedDate_list;
        /**
         * Serializing a DataBean also writes this list. That succeeds only if the runtime List
         * implementation and each NormalOrderConfigBean element are serializable, which the
         * declared List type does not guarantee.
         */
        private List<NormalOrderConfigBean> startingDate_list;
        /**
         * Elements keep whatever order the stored List has. Nothing here sorts, deduplicates or
         * caps the list, so duplicates or an unexpected order reach callers unchanged.
         */
        private List<NormalOrderConfigBean> workerRequireNum_list;

        /**
         * Returns the stored Tibs reference. If it is null, every note beneath it is out of reach,
         * including the special suggestion's text and url.
         */
        public Tibs getTips() {
            return tips;
        }

        public void setTips(Tibs tips) {
            this.tips = tips;
        }

        public String getPage_title() {
            return page_title;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }

        /**
         * Returns the same SectionTitleBean each time until setSection_title replaces it. Changes
         * made to the returned object persist in this DataBean.
         */
        public SectionTitleBean getSection_title() {
            return section_title;
        }

        public void setSection_title(SectionTitleBean section_title) {
            this.section_title = section_title;
        }

        /**
         * Every per-type lookup starts here. For example, the day_10 options of the fourth group
         * are reached by getWorkTypeWages_list().getType_4().getDay_10().getDailyWages_list(), and
         * any of those four steps can return null.
         */
        public WorkTypeWagesListBean getWorkTypeWages_list() {
            return workTypeWages_list;
        }

        public void setWorkTypeWages_list(WorkTypeWagesListBean workTypeWages_list) {
            this.workTypeWages_list = workTypeWages_list;
        }

        /**
         * Returns the live List. Adding or removing elements through it changes what this DataBean
         * holds. If the stored list is unmodifiable, those calls throw
         * UnsupportedOperationException instead.
         */
        public List<NormalOrderConfigBean> getWorkTimeDuration_list() {
            return workTimeDuration_list;
        }

        /**
         * Stores the caller's List by reference, so later changes the caller makes to that list
         * also show up here. Pass a copy if the two must stay independent.
         */
        public void setWorkTimeDuration_list(List<NormalOrderConfigBean> workTimeDuration_list) {
            this.workTimeDuration_list = workTimeDuration_list;
        }

        /**
         * Returns the GlobalBean as stored. A null here means none of the nine global strings can
         * be read, not that each of them is empty.
         */
        public GlobalBean getGlobal() {
            return global;
        }

        public void setGlobal(GlobalBean global) {
            this.global = global;
        }

        public PlaceholderText getPlaceholder_text() {
            return placeholder_text;
        }

        public void setPlaceholder_text(PlaceholderText placeholder_text) {
            this.placeholder_text = placeholder_text;
        }


        public List<NormalOrderConfigBean> getWorkerRequireNum_list() {
            return workerRequireNum_list;
        }

        /**
         * Like the other list setters, this accepts null and empty lists alike without complaint.
         * Readers therefore cannot assume a non-null list after a payload has been bound.
         */
        public void setWorkerRequireNum_list(List<NormalOrderConfigBean> workerRequireNum_list) {
            this.workerRequireNum_list = workerRequireNum_list;
        }

        public List<NormalOrderConfigBean> getEstimatedDate_list() {
            return estimatedDate_list;
        }

        public void setEstimatedDate_list(List<NormalOrderConfigBean> estimatedDate_list) {
            this.estimatedDate_list = estimatedDate_list;
        }

        public List<NormalOrderConfigBean> getStartingDate_list() {
            return startingDate_list;
        }

        public void setStartingDate_list(List<NormalOrderConfigBean> startingDate_list) {
            this.startingDate_list = startingDate_list;
        }

        /**
         * Holds four String notes and one nested SpecialSuggestion. Three of the String names
         * contain Contractor and one does not, but the class treats all four alike. Each is stored
         * as given, with no formatting and no fallback, so a missing note stays null rather than
         * becoming an empty string.
         */
        public static class Tibs implements Serializable {

            private String estimatedPriceNoteContractor;
            private String lowestPriceDescOfContractor;
            private String estimatedPriceDescContractor;
            /**
             * The only non-String member of Tibs, and it adds one more level of nesting. Reaching
             * its text takes getData().getTips().getSpecialSuggestion().getText(), and any step
             * along that path can return null.
             */
            private SpecialSuggestion specialSuggestion;
            /**
             * Kept here, apart from the overtimePay sections of the six wage groups. No code ties
             * this text to the values in those sections.
             */
            private String overtimePayDesc;

            public String getEstimatedPriceNoteContractor() {
                return estimatedPriceNoteContractor;
            }

            public void setEstimatedPriceNoteContractor(String estimatedPriceNoteContractor) {
                this.estimatedPriceNoteContractor = estimatedPriceNoteContractor;
            }

            public String getEstimatedPriceDescContractor() {
                return estimatedPriceDescContractor;
            }

            public void setEstimatedPriceDescContractor(String estimatedPriceDescContractor) {
                this.estimatedPriceDescContractor = estimatedPriceDescContractor;
            }

            public String getOvertimePayDesc() {
                return overtimePayDesc;
            }

            public void setOvertimePayDesc(String overtimePayDesc) {
                this.overtimePayDesc = overtimePayDesc;
            }

            public String getLowestPriceDescOfContractor() {
                return lowestPriceDescOfContractor;
            }

            public void setLowestPriceDescOfContractor(String lowestPriceDescOfContractor) {
                this.lowestPriceDescOfContractor = lowestPriceDescOfContractor;
            }

            public SpecialSuggestion getSpecialSuggestion() {
                return specialSuggestion;
            }

            public void setSpecialSuggestion(SpecialSuggestion specialSuggestion) {
                this.specialSuggestion = specialSuggestion;
            }

            /**
             * Pairs a text with a url, both plain Strings. The url is stored without parsing or
             * validation, so getUrl returns whatever string was set, well formed or not.
             */
            public static class SpecialSuggestion implements Serializable{

                private String text;
                private String url;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                /**
                 * Returns the raw stored string. A caller that opens or parses it must handle null
                 * and malformed values itself.
                 */
                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * All nine fields are Strings, including isPerfectInformation and the price and default
         * ones. A caller that needs a number or a boolean must parse the text itself and decide
         * what to do with null or with text that does not parse.
         */
        public static class GlobalBean implements Serializable {
            private String main_title;
            private String overtimePayDefault;
            /**
             * Despite the is prefix, this is a String, and its accessor is getIsPerfectInformation
             * rather than a boolean isPerfectInformation(). Under JavaBean naming, the property is
             * therefore isPerfectInformation, not perfectInformation.
             */
            private String isPerfectInformation;
            /**
             * Stored as received, with no formatting or checking; getEmployerTel returns exactly
             * the text that was set.
             */
            private String employerTel;
            private String dailyWagesDefault;
            private String employerName;
            /**
             * A single value at this level. Each wage group below carries its own default strings,
             * and no code here reconciles this value with them.
             */
            private String estimatedPriceDefault;
            /**
             * Independent of pledgePriceContractor below. The class never chooses between the two
             * fields, so deciding which to read is left to the code that consumes this object.
             */
            private String pledgePriceDaywork;
            private String pledgePriceContractor;

            public String getMain_title() {
                return main_title;
            }

            public void setMain_title(String main_title) {
                this.main_title = main_title;
            }

            /**
             * Returns text, not a boolean. Comparing it to an expected string with == instead of
             * equals can fail even when the contents match, because String identity is not
             * guaranteed.
             */
            public String getIsPerfectInformation() {
                return isPerfectInformation;
            }

            public void setIsPerfectInformation(String isPerfectInformation) {
                this.isPerfectInformation = isPerfectInformation;
            }

            public String getDailyWagesDefault() {
                return dailyWagesDefault;
            }

            public void setDailyWagesDefault(String dailyWagesDefault) {
                this.dailyWagesDefault = dailyWagesDefault;
            }

            public String getOvertimePayDefault() {
                return overtimePayDefault;
            }

            public void setOvertimePayDefault(String overtimePayDefault) {
                this.overtimePayDefault = overtimePayDefault;
            }

            public String getEmployerName() {
                return employerName;
            }

            public void setEmployerName(String employerName) {
                this.employerName = employerName;
            }

            public String getEmployerTel() {
                return employerTel;
            }

            public void setEmployerTel(String employerTel) {
                this.employerTel = employerTel;
            }

            public String getPledgePriceDaywork() {
                return pledgePriceDaywork;
            }

            public void setPledgePriceDaywork(String pledgePriceDaywork) {
                this.pledgePriceDaywork = pledgePriceDaywork;
            }

            public String getPledgePriceContractor() {
                return pledgePriceContractor;
            }

            public void setPledgePriceContractor(String pledgePriceContractor) {
                this.pledgePriceContractor = pledgePriceContractor;
            }

            public String getEstimatedPriceDefault() {
                return estimatedPriceDefault;
            }

            public void setEstimatedPriceDefault(String estimatedPriceDefault) {
                this.estimatedPriceDefault = estimatedPriceDefault;
            }
        }

        /**
         * Nine String slots: seven numbered ones from t_1 to t_8, with no t_7, plus daily_wages
         * and overtime_pay. Code that builds a t_ name from a number cannot rely on t_7 existing
         * here, although SectionTitleBean does declare it.
         */
        public static class PlaceholderText implements Serializable{

            /**
             * Fields are declared out of numeric order. Getter behaviour does not depend on that
             * order, and Java's reflective field listing makes no promise to report fields in
             * declaration order anyway.
             */
            private String t_1;
            /**
             * Named like the dailyWages fields of the wage groups but entirely separate from them.
             * Nothing copies values between them or compares them.
             */
            private String daily_wages;
            private String t_3;
            private String t_5;
            /**
             * Shares the word overtime with GlobalBean.overtimePayDefault and the overtimePay
             * sections, but it is its own field with no link to either.
             */
            private String overtime_pay;
            private String t_6;
            private String t_8;
            private String t_2;
            private String t_4;

            public String getT_1() {
                return t_1;
            }

            public void setT_1(String t_1) {
                this.t_1 = t_1;
            }

            public String getDaily_wages() {
                return daily_wages;
            }

            public void setDaily_wages(String daily_wages) {
                this.daily_wages = daily_wages;
            }

            public String getT_3() {
                return t_3;
            }

            public void setT_3(String t_3) {
                this.t_3 = t_3;
            }

            public String getT_5() {
                return t_5;
            }

            public void setT_5(String t_5) {
                this.t_5 = t_5;
            }

            public String getOvertime_pay() {
                return overtime_pay;
            }

            public void setOvertime_pay(String overtime_pay) {
                this.overtime_pay = overtime_pay;
            }

            public String getT_6() {
                return t_6;
            }

            public void setT_6(String t_6) {
                this.t_6 = t_6;
            }

            public String getT_8() {
                return t_8;
            }

            public void setT_8(String t_8) {
                this.t_8 = t_8;
            }

            public String getT_2() {
                return t_2;
            }

            public void setT_2(String t_2) {
                this.t_2 = t_2;
            }

            public String getT_4() {
                return t_4;
            }

            public void setT_4(String t_4) {
                this.t_4 = t_4;
            }
        }

        /**
         * Eight String slots, t_1 to t_8, with none missing. A reflective lookup of getT_ followed
         * by an index finds a getter here for every index from 1 to 8. In PlaceholderText, the
         * same lookup finds nothing for 7.
         */
        public static class SectionTitleBean implements Serializable{

            private String t_1;
            private String t_2;
            private String t_3;
            private String t_4;
            private String t_5;
            private String t_6;
            private String t_7;
            private String t_8;

            /**
             * The t_8 accessors are placed first in the source. Their position has no effect on
             * behaviour and does not need to match the field order.
             */
            public String getT_8() {
                return t_8;
            }

            public void setT_8(String t_8) {
                this.t_8 = t_8;
            }

            public String getT_1() {
                return t_1;
            }

            public void setT_1(String t_1) {
                this.t_1 = t_1;
            }

            public String getT_2() {
                return t_2;
            }

            public void setT_2(String t_2) {
                this.t_2 = t_2;
            }

            public String getT_3() {
                return t_3;
            }

            public void setT_3(String t_3) {
                this.t_3 = t_3;
            }

            public String getT_4() {
                return t_4;
            }

            public void setT_4(String t_4) {
                this.t_4 = t_4;
            }

            public String getT_5() {
                return t_5;
            }

            public void setT_5(String t_5) {
                this.t_5 = t_5;
            }

            public String getT_6() {
                return t_6;
            }

            public void setT_6(String t_6) {
                this.t_6 = t_6;
            }

            public String getT_7() {
                return t_7;
            }

            public void setT_7(String t_7) {
                this.t_7 = t_7;
            }
        }

        /**
         * Six fixed slots, each typed by a different class with the same field layout. Because the
         * classes differ, a value built for one slot cannot be assigned to another. Code that
         * treats all six the same way must either repeat itself per type or read them
         * reflectively. Adding a seventh group means adding a new class, a field and an accessor
         * pair here.
         */
        public static class WorkTypeWagesListBean implements Serializable {
            /**
             * Any of the six slots may be null on its own. A missing slot only makes its own
             * getter return null; the other slots are unaffected.
             */
            private Type1Bean type_1;
            private Type2Bean type_2;
            private Type3Bean type_3;
            private Type4Bean type_4;
            private Type5Bean type_5;
            private Type6Bean type_6;

            public Type1Bean getType_1() {
                return type_1;
            }

            public void setType_1(Type1Bean type_1) {
                this.type_1 = type_1;
            }

            public Type2Bean getType_2() {
                return type_2;
            }

            public void setType_2(Type2Bean type_2) {
                this.type_2 = type_2;
            }

            public Type3Bean getType_3() {
                return type_3;
            }

            public void setType_3(Type3Bean type_3) {
                this.type_3 = type_3;
            }

            public Type4Bean getType_4() {
                return type_4;
            }

            public void setType_4(Type4Bean type_4) {
                this.type_4 = type_4;
            }

            public Type5Bean getType_5() {
                return type_5;
            }

            public void setType_5(Type5Bean type_5) {
                this.type_5 = type_5;
            }

            public Type6Bean getType_6() {
                return type_6;
            }

            public void setType_6(Type6Bean type_6) {
                this.type_6 = type_6;
            }

            /**
             * One wage group: a title, one overtime section and four daily sections named day_10,
             * day_8, night_8 and night_10. Each section bundles a default string, a value default
             * string and an option list. No code checks that either default appears in the list.
             */
            public static class Type1Bean implements Serializable {

                private String title;
                /**
                 * Uses OvertimePayBean, whose three fields mirror the daily sections but carry an
                 * overtimePay_ prefix. Because the names differ, code that reads overtime and
                 * daily sections cannot share a single accessor call.
                 */
                private OvertimePayBean overtimePay;
                /**
                 * Declared before day_8, and night_8 is declared before night_10. Access goes
                 * through the getter names, so this declaration order has no meaning in code.
                 */
                private Day10Bean day_10;
                private Day8Bean day_8;
                private Night8Bean night_8;
                private Night10Bean night_10;

                /**
                 * Returns the group's title text, or null if it was never set. No group number or
                 * fallback label is filled in.
                 */
                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public OvertimePayBean getOvertimePay() {
                    return overtimePay;
                }

                public void setOvertimePay(OvertimePayBean overtimePay) {
                    this.overtimePay = overtimePay;
                }

                public Day10Bean getDay_10() {
                    return day_10;
                }

                public void setDay_10(Day10Bean day_10) {
                    this.day_10 = day_10;
                }

                public Day8Bean getDay_8() {
                    return day_8;
                }

                public void setDay_8(Day8Bean day_8) {
                    this.day_8 = day_8;
                }

                public Night8Bean getNight_8() {
                    return night_8;
                }

                public void setNight_8(Night8Bean night_8) {
                    this.night_8 = night_8;
                }

                public Night10Bean getNight_10() {
                    return night_10;
                }

                public void setNight_10(Night10Bean night_10) {
                    this.night_10 = night_10;
                }

                /**
                 * A triplet of default text, value default text and an option list. The two
                 * defaults are separate fields with no enforced link to each other or to
                 * overtimePay_list. A caller that looks up either default in the list must handle
                 * the case where no element matches.
                 */
                public static class OvertimePayBean implements Serializable {

                    private String overtimePay_default;
                    private String overtimePay_value_default;
                    /**
                     * Same element type as every other option list in the tree. Null and empty are
                     * different states, and only an empty list can be iterated without a prior
                     * check.
                     */
                    private List<NormalOrderConfigBean> overtimePay_list;

                    public String getOvertimePay_value_default() {
                        return overtimePay_value_default;
                    }

                    public void setOvertimePay_value_default(String overtimePay_value_default) {
                        this.overtimePay_value_default = overtimePay_value_default;
                    }

                    public String getOvertimePay_default() {
                        return overtimePay_default;
                    }

                    public void setOvertimePay_default(String overtimePay_default) {
                        this.overtimePay_default = overtimePay_default;
                    }

                    public List<NormalOrderConfigBean> getOvertimePay_list() {
                        return overtimePay_list;
                    }

                    public void setOvertimePay_list(List<NormalOrderConfigBean> overtimePay_list) {
                        this.overtimePay_list = overtimePay_list;
                    }

                }

                /**
                 * Shares its three-field layout with Day8Bean, Night8Bean and Night10Bean, but it
                 * is a separate class. The four cannot be swapped in assignments, even though
                 * their getters return the same kinds of value.
                 */
                public static class Day10Bean implements Serializable {

                    private String dailyWages_default;
                    /**
                     * Independent of dailyWages_default above. Setting one leaves the other as it
                     * was, so the pair can hold mismatched or partly null values.
                     */
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    /**
                     * Returns the stored list by reference. Sorting or filtering it in place
                     * changes what later readers of this section see.
                     */
                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }

                }

                /**
                 * Same layout as Day10Bean. Its getters also hand out the stored list by
                 * reference, so editing the day_8 options in place changes this bean's state for
                 * every later reader.
                 */
                public static class Day8Bean implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }

                }

                /**
                 * Java serialization writes dailyWages_list together with the two Strings. It
                 * fails with NotSerializableException if that list or any element in it cannot be
                 * serialized.
                 */
                public static class Night8Bean implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }

                }

                /**
                 * The last of Type1Bean's four daily sections, reached through
                 * getType_1().getNight_10(). A null at either step means the first group has no
                 * night_10 data.
                 */
                public static class Night10Bean implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }
            }

            /**
             * The second wage group, built from the classes ending in X. Its layout matches
             * Type1Bean field for field, yet none of its members shares a type with Type1Bean's.
             * For example, getType_2().getDay_8() returns a Day8BeanX, which cannot be passed to
             * Type1Bean.setDay_8.
             */
            public static class Type2Bean implements Serializable {

                private String title;
                private OvertimePayBeanX overtimePay;
                private Day10BeanX day_10;
                private Day8BeanX day_8;
                private Night8BeanX night_8;
                private Night10BeanX night_10;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns an OvertimePayBeanX. Code written against OvertimePayBean does not
                 * accept it, even though it has the same three accessors.
                 */
                public OvertimePayBeanX getOvertimePay() {
                    return overtimePay;
                }

                public void setOvertimePay(OvertimePayBeanX overtimePay) {
                    this.overtimePay = overtimePay;
                }

                public Day10BeanX getDay_10() {
                    return day_10;
                }

                public void setDay_10(Day10BeanX day_10) {
                    this.day_10 = day_10;
                }

                public Day8BeanX getDay_8() {
                    return day_8;
                }

                public void setDay_8(Day8BeanX day_8) {
                    this.day_8 = day_8;
                }

                public Night8BeanX getNight_8() {
                    return night_8;
                }

                public void setNight_8(Night8BeanX night_8) {
                    this.night_8 = night_8;
                }

                public Night10BeanX getNight_10() {
                    return night_10;
                }

                public void setNight_10(Night10BeanX night_10) {
                    this.night_10 = night_10;
                }

                /**
                 * Same three fields as OvertimePayBean, but kept as its own class. A change made
                 * to one class does not carry over to the other, so both must be edited together
                 * if they are meant to stay alike.
                 */
                public static class OvertimePayBeanX implements Serializable {

                    private String overtimePay_default;
                    private String overtimePay_value_default;
                    private List<NormalOrderConfigBean> overtimePay_list;

                    public String getOvertimePay_value_default() {
                        return overtimePay_value_default;
                    }

                    public void setOvertimePay_value_default(String overtimePay_value_default) {
                        this.overtimePay_value_default = overtimePay_value_default;
                    }

                    public String getOvertimePay_default() {
                        return overtimePay_default;
                    }

                    public void setOvertimePay_default(String overtimePay_default) {
                        this.overtimePay_default = overtimePay_default;
                    }

                    public List<NormalOrderConfigBean> getOvertimePay_list() {
                        return overtimePay_list;
                    }

                    public void setOvertimePay_list(List<NormalOrderConfigBean> overtimePay_list) {
                        this.overtimePay_list = overtimePay_list;
                    }
                }

                /**
                 * Reached as getWorkTypeWages_list().getType_2().getDay_10(). Each of its getters
                 * returns exactly what was last set, with no default substituted for null.
                 */
                public static class Day10BeanX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Its value default and plain default are stored as text, and nothing parses or
                 * compares them. Any numeric check on them belongs to the caller.
                 */
                public static class Day8BeanX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Setting dailyWages_list to an empty list and setting it to null are both
                 * accepted. Readers must handle both states.
                 */
                public static class Night8BeanX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Closes the second group. Like the first group's night_10 section, it carries no
                 * reference back to its Type2Bean, so code holding only this object cannot tell
                 * which group it came from.
                 */
                public static class Night10BeanX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }
            }

            /**
             * The third wage group. Its nested classes end in XX, and the number of X characters
             * in each group's class names equals the group number minus one: none for Type1Bean,
             * three for Type4Bean, five for Type6Bean.
             */
            public static class Type3Bean implements Serializable {

                private String title;
                private OvertimePayBeanXX overtimePay;
                private Day10BeanXX day_10;
                private Day8BeanXX day_8;
                private Night8BeanXX night_8;
                private Night10BeanXX night_10;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * The getter type is OvertimePayBeanXX, so a helper that handles overtime sections
                 * for several groups needs a separate overload or reflective access for this
                 * group.
                 */
                public OvertimePayBeanXX getOvertimePay() {
                    return overtimePay;
                }

                public void setOvertimePay(OvertimePayBeanXX overtimePay) {
                    this.overtimePay = overtimePay;
                }

                public Day10BeanXX getDay_10() {
                    return day_10;
                }

                public void setDay_10(Day10BeanXX day_10) {
                    this.day_10 = day_10;
                }

                public Day8BeanXX getDay_8() {
                    return day_8;
                }

                public void setDay_8(Day8BeanXX day_8) {
                    this.day_8 = day_8;
                }

                public Night8BeanXX getNight_8() {
                    return night_8;
                }

                public void setNight_8(Night8BeanXX night_8) {
                    this.night_8 = night_8;
                }

                public Night10BeanXX getNight_10() {
                    return night_10;
                }

                public void setNight_10(Night10BeanXX night_10) {
                    this.night_10 = night_10;
                }

                /**
                 * The third group's overtime triplet. overtimePay_value_default and
                 * overtimePay_default are both free text and can each be null while the list is
                 * populated, or the reverse.
                 */
                public static class OvertimePayBeanXX implements Serializable {

                    private String overtimePay_default;
                    private String overtimePay_value_default;
                    private List<NormalOrderConfigBean> overtimePay_list;

                    public String getOvertimePay_value_default() {
                        return overtimePay_value_default;
                    }

                    public void setOvertimePay_value_default(String overtimePay_value_default) {
                        this.overtimePay_value_default = overtimePay_value_default;
                    }

                    public String getOvertimePay_default() {
                        return overtimePay_default;
                    }

                    public void setOvertimePay_default(String overtimePay_default) {
                        this.overtimePay_default = overtimePay_default;
                    }

                    public List<NormalOrderConfigBean> getOvertimePay_list() {
                        return overtimePay_list;
                    }

                    public void setOvertimePay_list(List<NormalOrderConfigBean> overtimePay_list) {
                        this.overtimePay_list = overtimePay_list;
                    }
                }

                /**
                 * The day_10 section of the third group. Serializing it relies on the same rule as
                 * the others: its list and every element must be serializable at runtime.
                 */
                public static class Day10BeanXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }

                }

                /**
                 * Getters return the stored fields untouched. A caller that wants a fallback when
                 * dailyWages_default is null must supply it, since this class never does.
                 */
                public static class Day8BeanXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Reached by getType_3().getNight_8(). If the third group was never assigned, the
                 * chain stops with null at getType_3, before this class is ever reached.
                 */
                public static class Night8BeanXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Last section of the third group. Replacing its list through the setter drops the
                 * old reference here, but any code still holding the old list keeps its own copy
                 * of that reference.
                 */
                public static class Night10BeanXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }
            }

            /**
             * The fourth wage group, using the classes ending in XXX. Its fields, accessors and
             * nesting repeat the earlier groups exactly. A structural change intended for every
             * group must be made in all six places.
             */
            public static class Type4Bean implements Serializable {

                private String title;
                private OvertimePayBeanXXX overtimePay;
                private Day10BeanXXX day_10;
                private Day8BeanXXX day_8;
                private Night8BeanXXX night_8;
                private Night10BeanXXX night_10;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns the stored OvertimePayBeanXXX, or null if no overtime section was set
                 * for this group.
                 */
                public OvertimePayBeanXXX getOvertimePay() {
                    return overtimePay;
                }

                public void setOvertimePay(OvertimePayBeanXXX overtimePay) {
                    this.overtimePay = overtimePay;
                }

                public Day10BeanXXX getDay_10() {
                    return day_10;
                }

                public void setDay_10(Day10BeanXXX day_10) {
                    this.day_10 = day_10;
                }

                public Day8BeanXXX getDay_8() {
                    return day_8;
                }

                public void setDay_8(Day8BeanXXX day_8) {
                    this.day_8 = day_8;
                }

                public Night8BeanXXX getNight_8() {
                    return night_8;
                }

                public void setNight_8(Night8BeanXXX night_8) {
                    this.night_8 = night_8;
                }

                public Night10BeanXXX getNight_10() {
                    return night_10;
                }

                public void setNight_10(Night10BeanXXX night_10) {
                    this.night_10 = night_10;
                }

                /**
                 * The fourth group's overtime triplet. Nothing stops overtimePay_list from
                 * containing duplicate elements or an element equal to neither default.
                 */
                public static class OvertimePayBeanXXX implements Serializable {

                    private String overtimePay_default;
                    private String overtimePay_value_default;
                    private List<NormalOrderConfigBean> overtimePay_list;

                    public String getOvertimePay_value_default() {
                        return overtimePay_value_default;
                    }

                    public void setOvertimePay_value_default(String overtimePay_value_default) {
                        this.overtimePay_value_default = overtimePay_value_default;
                    }

                    public String getOvertimePay_default() {
                        return overtimePay_default;
                    }

                    public void setOvertimePay_default(String overtimePay_default) {
                        this.overtimePay_default = overtimePay_default;
                    }

                    public List<NormalOrderConfigBean> getOvertimePay_list() {
                        return overtimePay_list;
                    }

                    public void setOvertimePay_list(List<NormalOrderConfigBean> overtimePay_list) {
                        this.overtimePay_list = overtimePay_list;
                    }
                }

                /**
                 * The fourth group's day_10 section, reached as
                 * getWorkTypeWages_list().getType_4().getDay_10(). Like the rest, it has no
                 * constructor besides the implicit no-argument one, so every field starts null.
                 */
                public static class Day10BeanXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Because the class is nested static, it can be created as new
                 * GetOrderConfigBean.DataBean.WorkTypeWagesListBean.Type4Bean.Day8BeanXXX()
                 * without first creating any enclosing object.
                 */
                public static class Day8BeanXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Setters replace a single field each. Updating all three fields of this section
                 * takes three separate calls, and another thread reading in between can see a
                 * partly updated section.
                 */
                public static class Night8BeanXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * The fourth group's last section. dailyWages_value_default and dailyWages_default
                 * are declared in the same order as in every other daily section, though that
                 * order affects nothing at runtime.
                 */
                public static class Night10BeanXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }

                }
            }

            /**
             * The fifth wage group, using the classes ending in XXXX. Its slots are filled
             * independently, so the group can exist with a title but with null overtime or daily
             * sections.
             */
            public static class Type5Bean implements Serializable {

                private String title;
                private OvertimePayBeanXXXX overtimePay;
                private Day10BeanXXXX day_10;
                private Day8BeanXXXX day_8;
                private Night8BeanXXXX night_8;
                private Night10BeanXXXX night_10;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public OvertimePayBeanXXXX getOvertimePay() {
                    return overtimePay;
                }

                public void setOvertimePay(OvertimePayBeanXXXX overtimePay) {
                    this.overtimePay = overtimePay;
                }

                public Day10BeanXXXX getDay_10() {
                    return day_10;
                }

                public void setDay_10(Day10BeanXXXX day_10) {
                    this.day_10 = day_10;
                }

                public Day8BeanXXXX getDay_8() {
                    return day_8;
                }

                public void setDay_8(Day8BeanXXXX day_8) {
                    this.day_8 = day_8;
                }

                public Night8BeanXXXX getNight_8() {
                    return night_8;
                }

                public void setNight_8(Night8BeanXXXX night_8) {
                    this.night_8 = night_8;
                }

                public Night10BeanXXXX getNight_10() {
                    return night_10;
                }

                public void setNight_10(Night10BeanXXXX night_10) {
                    this.night_10 = night_10;
                }

                /**
                 * The fifth group's overtime triplet. It shares no superclass with the other
                 * groups' overtime classes beyond Object, so the only common type among them is
                 * Serializable.
                 */
                public static class OvertimePayBeanXXXX implements Serializable {

                    private String overtimePay_default;
                    private String overtimePay_value_default;
                    private List<NormalOrderConfigBean> overtimePay_list;

                    public String getOvertimePay_value_default() {
                        return overtimePay_value_default;
                    }

                    public void setOvertimePay_value_default(String overtimePay_value_default) {
                        this.overtimePay_value_default = overtimePay_value_default;
                    }

                    public String getOvertimePay_default() {
                        return overtimePay_default;
                    }

                    public void setOvertimePay_default(String overtimePay_default) {
                        this.overtimePay_default = overtimePay_default;
                    }

                    public List<NormalOrderConfigBean> getOvertimePay_list() {
                        return overtimePay_list;
                    }

                    public void setOvertimePay_list(List<NormalOrderConfigBean> overtimePay_list) {
                        this.overtimePay_list = overtimePay_list;
                    }

                }

                /**
                 * Reached as getType_5().getDay_10(). Its list getter returns the live list, so
                 * appending to it through the getter adds to this section directly.
                 */
                public static class Day10BeanXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * The fifth group's day_8 section. A null dailyWages_list here says nothing about
                 * the other sections of the same group, which are stored separately.
                 */
                public static class Day8BeanXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Nothing in it depends on the time of day or on hours; the night_8 meaning comes
                 * only from the slot name in Type5Bean, not from any logic in the class.
                 */
                public static class Night8BeanXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * Closes the fifth group. Any stored form of this class is tied to its own derived
                 * serialVersionUID, separate from the matching classes in the other groups.
                 */
                public static class Night10BeanXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }

                }
            }

            /**
             * The sixth and last wage group, using the classes ending in XXXXX. It is the final
             * slot WorkTypeWagesListBean offers, so no seventh group can be stored without adding
             * a field there.
             */
            public static class Type6Bean implements Serializable {

                private String title;
                private OvertimePayBeanXXXXX overtimePay;
                private Day10BeanXXXXX day_10;
                private Day8BeanXXXXX day_8;
                private Night8BeanXXXXX night_8;
                private Night10BeanXXXXX night_10;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns this group's OvertimePayBeanXXXXX. The parallel getters in the other
                 * five groups return five other types.
                 */
                public OvertimePayBeanXXXXX getOvertimePay() {
                    return overtimePay;
                }

                public void setOvertimePay(OvertimePayBeanXXXXX overtimePay) {
                    this.overtimePay = overtimePay;
                }

                public Day10BeanXXXXX getDay_10() {
                    return day_10;
                }

                public void setDay_10(Day10BeanXXXXX day_10) {
                    this.day_10 = day_10;
                }

                public Day8BeanXXXXX getDay_8() {
                    return day_8;
                }

                public void setDay_8(Day8BeanXXXXX day_8) {
                    this.day_8 = day_8;
                }

                public Night8BeanXXXXX getNight_8() {
                    return night_8;
                }

                public void setNight_8(Night8BeanXXXXX night_8) {
                    this.night_8 = night_8;
                }

                public Night10BeanXXXXX getNight_10() {
                    return night_10;
                }

                public void setNight_10(Night10BeanXXXXX night_10) {
                    this.night_10 = night_10;
                }

                /**
                 * The sixth group's overtime triplet. As in every group, the default strings are
                 * not checked against overtimePay_list, so a preselection by default may match
                 * nothing.
                 */
                public static class OvertimePayBeanXXXXX implements Serializable {

                    private String overtimePay_default;
                    private String overtimePay_value_default;
                    private List<NormalOrderConfigBean> overtimePay_list;

                    public String getOvertimePay_value_default() {
                        return overtimePay_value_default;
                    }

                    public void setOvertimePay_value_default(String overtimePay_value_default) {
                        this.overtimePay_value_default = overtimePay_value_default;
                    }

                    public String getOvertimePay_default() {
                        return overtimePay_default;
                    }

                    public void setOvertimePay_default(String overtimePay_default) {
                        this.overtimePay_default = overtimePay_default;
                    }

                    public List<NormalOrderConfigBean> getOvertimePay_list() {
                        return overtimePay_list;
                    }

                    public void setOvertimePay_list(List<NormalOrderConfigBean> overtimePay_list) {
                        this.overtimePay_list = overtimePay_list;
                    }
                }

                /**
                 * The sixth group's day_10 section, reached as
                 * getWorkTypeWages_list().getType_6().getDay_10(). Each link in that chain can
                 * return null.
                 */
                public static class Day10BeanXXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * The sixth group's day_8 section. Its list and both default strings are stored
                 * and returned as given, with no trimming or copying.
                 */
                public static class Day8BeanXXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * The sixth group's night_8 section. Serializing it writes its list and elements
                 * as well, so they must be serializable at runtime.
                 */
                public static class Night8BeanXXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }

                /**
                 * The last section in the tree. Its getDailyWages_list returns the same list
                 * object every time until setDailyWages_list replaces it.
                 */
                public static class Night10BeanXXXXX implements Serializable {

                    private String dailyWages_default;
                    private String dailyWages_value_default;
                    /**
                     * As with every option list, null means no list was assigned and an empty list
                     * means one was assigned with no entries. Callers must treat the two cases
                     * separately.
                     */
                    private List<NormalOrderConfigBean> dailyWages_list;

                    public String getDailyWages_value_default() {
                        return dailyWages_value_default;
                    }

                    public void setDailyWages_value_default(String dailyWages_value_default) {
                        this.dailyWages_value_default = dailyWages_value_default;
                    }

                    public String getDailyWages_default() {
                        return dailyWages_default;
                    }

                    public void setDailyWages_default(String dailyWages_default) {
                        this.dailyWages_default = dailyWages_default;
                    }

                    public List<NormalOrderConfigBean> getDailyWages_list() {
                        return dailyWages_list;
                    }

                    /**
                     * Stores the given list without a copy. A caller that keeps modifying its own
                     * list after this call changes what this section reports.
                     */
                    public void setDailyWages_list(List<NormalOrderConfigBean> dailyWages_list) {
                        this.dailyWages_list = dailyWages_list;
                    }
                }
            }
        }

    }
}
