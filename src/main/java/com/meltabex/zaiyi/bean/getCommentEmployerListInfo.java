/*
 * Response for a list of service reviews: data holds a total count kept as a string plus the
 * comment list. Each comment carries an avatar, a name, text fields and a creation time, all as
 * strings. No class here has setters, so the fields are filled only by whatever parses the
 * response.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 服务评价列表
 */
public class getCommentEmployerListInfo extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a string, so callers must parse it before using it as a number.
         */
        private String commentNum;
        private List<CommentListBean> commentList;

        public String getCommentNum() {
            return commentNum;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public static class CommentListBean {
            private String headpic;
            private String name;
            private String desc;
            private String desc_isnull;
            private String createtime;
            private String zongtifuwu;

            public String getHeadpic() {
                return headpic;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getDesc_isnull() {
                return desc_isnull;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getZongtifuwu() {
                return zongtifuwu;
            }
        }
    }
}
