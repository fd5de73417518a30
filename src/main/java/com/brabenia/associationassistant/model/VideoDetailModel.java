/*
 * Holds the full data of one video: its title, play path and cover image, the upTimes, hits and
 * comment counts, the author and release ids, the allowUp, attention, favorite and voicePlaying
 * flags, and two lists, its comments and similar videos. Only upTimes, attention and favorite have
 * setters, so those three values can change after the object is filled while every other field
 * stays as loaded.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A video's detail (video/detail/{id}): player source, counts, and the user's like, favourite and attention, the first comments, similar videos.
 */
public class VideoDetailModel {
    private String id;
    private String title;
    private String completePath;
    private String completeImg;
    private boolean allowUp;
    private int upTimes;
    private int hits;
    private String createDate;
    private boolean attention;
    private boolean favorite;
    private String author;
    private String releaseId;
    private String aimType;
    private boolean voicePlaying;
    private String generalize;
    private int commentNum;
    /**
     * No default is given, so this list and similar below are null when never set; check before
     * iterating.
     */
    private List<CommentSingleBean> comments;
    private List<VideoSingleDetailModel> similar;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getCompletePath() { return completePath; }
    public String getCompleteImg() { return completeImg; }
    public boolean isAllowUp() { return allowUp; }
    public int getUpTimes() { return upTimes; }
    /**
     * The only count with a setter, so a caller can change the shown upTimes in place, for example
     * 12 to 13, without reloading; hits and commentNum keep their loaded values.
     */
    public void setUpTimes(int upTimes) { this.upTimes = upTimes; }
    public int getHits() { return hits; }
    public String getCreateDate() { return createDate; }
    public boolean isAttention() { return attention; }
    public void setAttention(boolean attention) { this.attention = attention; }
    public boolean isFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public String getAuthor() { return author; }
    public String getReleaseId() { return releaseId; }
    public String getAimType() { return aimType; }
    public boolean isVoicePlaying() { return voicePlaying; }
    public String getGeneralize() { return generalize; }
    public int getCommentNum() { return commentNum; }
    public List<CommentSingleBean> getComments() { return comments; }
    public List<VideoSingleDetailModel> getSimilar() { return similar; }
}
