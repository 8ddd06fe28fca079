/*
 * Holds the reply list of one comment. Each DataBean carries only the nick, the text and a
 * creation time already formatted as text, and nothing changes them after parsing.
 */
package com.norriro.play.live.ui.order.model;

import java.util.List;

/**
 * The replies to one comment (huibo/zb/onlineorder/comment/reply/list), oldest first.
 */
public class CommentResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nick;
        private String content;
        private String createTimeStr;

        public String getNick() {
            return nick;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
