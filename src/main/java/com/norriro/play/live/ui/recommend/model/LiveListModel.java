package com.norriro.play.live.ui.recommend.model;

import com.norriro.play.live.ui.main.model.MainLiveListModel;

/**
 * The anchor's own rooms (huibo/zb/room/list): the same room list as the home page's, under the
 * name its callers use, so LiveListModel.DataBean is MainLiveListModel.DataBean.
 */
public class LiveListModel extends MainLiveListModel {
}
